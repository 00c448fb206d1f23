/*
 * Shows the organisation e-mail saved in LoginManager and opens ModifyCompanyEmailActivity to
 * change it; because the value is read in onResume rather than once at setup, a new address
 * appears as soon as the edit screen saves it and finishes.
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

class CompanyEmailActivity : BaseActivity() {

    companion object {
        fun launch(context: Context) {
            ActivityNavigator.start(context, CompanyEmailActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_email
    }

    override fun showHintDialog() {
        TitleBar.Builder(this)
            .setTitle(getString(R.string.contact_info))
            .build()
    }

    override fun initViews() {
        super.initViews()
        findViewById<RoundTextView>(R.id.tv_modify_company_email).setOnClickListener { onModifyClick(it) }
    }

    private fun onModifyClick(view: View) {
        ModifyCompanyEmailActivity.launch(this)
    }

    override fun onResume() {
        super.onResume()
        // A null organizationInfo or e-mail is passed on as null, and what the item then shows is
        // up to SimpleItemView.
        findViewById<SimpleItemView>(R.id.siv_company_email).setRightTextViewContent(LoginManager.getUserBean().organizationInfo?.organizationEmail)
    }

}
