/*
 * Shows the account cancellation screen, whose confirm button opens the shared verification screen
 * in its cancellation flow. The layout comes from a view binding obtained through
 * inflateActivityBinding. onCreate sets it as the content after the base class has run its own
 * onCreate.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.os.Bundle
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityCancellationAccountBinding
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.base.view.inflateActivityBinding
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

class CancellationAccountActivity : BaseActivity() {
    private val binding by inflateActivityBinding(ActivityCancellationAccountBinding::inflate)

    override fun setupTopBar() {
        super.setupTopBar()
        TitleBar.Builder(this)
            .setTitle(getString(R.string.account_cancel_account))
            .build()
    }


    override fun initViews() {
        super.initViews()

        //确认注销
        binding.tvConfirmCancellation.setOnClickListener {
            // "7" selects the cancellation flow of the shared verification screen, which account
            // security also opens with "23".
            FetchVerificationCodeActivity.start(this, "7")
        }
    }

    /**
     * This only defers to the base class, so the screen does no extra work on resume.
     */
    override fun onResumeExtra() {
        super.onResumeExtra()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.navigate(context, CancellationAccountActivity::class.java)
        }
    }
}
