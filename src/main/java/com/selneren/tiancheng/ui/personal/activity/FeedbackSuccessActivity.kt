/*
 * Confirmation screen shown after feedback is submitted. The confirm button just closes it, and
 * the manual button opens the help-center page in WebActivity.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.network.module.BaseUrls
import base.BaseActivity
import utils.ActivityNavigator
import kotlinx.android.synthetic.main.activity_feedback_success.*
import titlebar.TitleBar

class FeedbackSuccessActivity : BaseActivity() {

  override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_feedback_success

  /**
   * Unlike FeedbackActivity, this override does not call super before building the title bar.
   */
  override fun initTitleBar() {
    TitleBar.Builder(this)
      .setTitle("问题反馈")
      .build()
  }

  override fun initView() {
    super.initView()
    tvConfirm.setOnClickListener { onConfirmClick(it) }
    tvManual.setOnClickListener { onManualClick(it) }
  }

  private fun onConfirmClick(view: View) {
    finish()
  }

  /**
   * The address is the partner base URL with "helpcenter.html" appended, and the given string is
   * passed as the page title.
   */
  private fun onManualClick(view: View) {
    WebActivity.start(
      this,
      BaseUrls.getPartnerBaseUrl() + "helpcenter.html",
      "帮助中心"
    )
  }

  companion object {
    fun start(context: Context) {
      ActivityNavigator.navigate(
        context,
        FeedbackSuccessActivity::class.java
      )
    }
  }
}
