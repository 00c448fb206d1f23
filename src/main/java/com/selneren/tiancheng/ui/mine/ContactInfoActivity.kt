/*
 * Shows the organisation's contact person name and phone from the saved user and opens
 * ModifyCompanyContactActivity to edit them; both values are re-read in onResume, so edits saved
 * by that screen show when it finishes and this one resumes.
 */
package com.selneren.tiancheng.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.widget.SimpleItemView
import com.synonor.common.widget.view.widget.RoundTextView
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

class ContactInfoActivity : BaseActivity() {

    companion object {
        /**
         * The given bundle, possibly null, is handed to ActivityNavigator as extras;
         * MyCompanyDetailActivity passes its own intent extras through here.
         */
        fun launch(context: Context, bundle: Bundle?) {
            ActivityNavigator.startWithExtras(bundle, context, ContactInfoActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contact_info
    }

    override fun showHintDialog() {
        TitleBar.Builder(this)
            .setTitle(getString(R.string.contact_info))
            .build()
    }

    override fun initViews() {
        // Only the modify button is wired here; the displayed values are filled in onResume.
        findViewById<RoundTextView>(R.id.tv_modify_contact).setOnClickListener { onModifyClick(it) }
    }

    override fun onResume() {
        super.onResume()
        val user = LoginManager.getUserBean()
        findViewById<SimpleItemView>(R.id.siv_contact_name).setRightTextViewContent(user.organizationInfo?.contactPersonName)
        findViewById<SimpleItemView>(R.id.siv_contact_phone).setRightTextViewContent(user.organizationInfo?.contactPersonPhone)
    }

    private fun onModifyClick(view: View) {
        ModifyCompanyContactActivity.launch(this)
    }
}
