package com.selneren.tiancheng.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selneren.tiancheng.R
import com.synonor.common.widget.view.widget.RoundTextView
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

class ModifyCompanyEmailActivity : BaseActivity() {

    companion object {
        /**
         * No extras are passed; this screen reads nothing from its intent.
         */
        fun launch(context: Context) {
            ActivityNavigator.start(context, ModifyCompanyEmailActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return 2131558483
    }

    override fun showHintDialog() {
        // Built with the back button hidden, as in ModifyCompanyContactActivity.
        TitleBar.Builder(this)
            .setBackVisible(false)
            .build()
    }

    override fun initViews() {
        super.initViews()
        findViewById<RoundTextView>(R.id.tv_fetch_verify_code).setOnClickListener { onFetchCodeClick(it) }
        findViewById<RoundTextView>(R.id.tv_complete).setOnClickListener { onCompleteClick(it) }
    }

    private fun onFetchCodeClick(view: View) {

    }

    private fun onCompleteClick(view: View) {

    }
}
