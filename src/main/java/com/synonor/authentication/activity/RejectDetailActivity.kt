/*
 * Shows why an enterprise certification was rejected, using the rejectDes extra, and lets the user
 * apply again. The reapply button waits for AuthHelper.loadOrganization to call back, then opens
 * the enterprise or the other certification screen depending on AuthHelper.isEnterpriseType, and
 * closes this one.
 */
package com.synonor.authentication.activity

import base.inflate
import android.content.Context
import android.os.Bundle
import app.common2.DialogUtils
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.databinding.ActivityRejectDetailBinding
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

class RejectDetailActivity : BaseActivity() {
    companion object {
        /**
         * A null context opens nothing; a null rejectDes is still passed, and the text view then
         * shows empty text.
         */
        fun start(context: Context?, rejectDes: String?) {
            if (null != context) {
                val bundle = Bundle()
                bundle.putString("rejectDes", rejectDes)
                ActivityNavigator.startActivityWithBundle(
                    bundle,
                    context,
                    RejectDetailActivity::class.java
                )
            }
        }
    }


    private val binding by inflate<ActivityRejectDetailBinding>()

    /**
     * Loading on this screen is shown and hidden through the shared DialogUtils loading dialog.
     */
    override fun showLoading() {
        DialogUtils.showLoadingDialog()
    }

    override fun hideLoading() {
        DialogUtils.hideLoadingDialog()
    }

    override fun initView() {
        val binding = binding
        binding.tvRejectDes.setText(intent?.getStringExtra("rejectDes"))

        binding.btAgainApply.setOnClickListener { view ->
            AuthHelper.loadOrganization(this@RejectDetailActivity) {
                AuthHelper.organizationDetail
                val _self = this@RejectDetailActivity
                // The screen is chosen inside the loadOrganization callback, so the type is read
                // only after that call has run.
                if (AuthHelper.isEnterpriseType) {
                    EnterpriseCertificationActivity.start(_self)
                } else {
                    EnterpriseOtherCertificationActivity.launch(_self)
                }
                _self.finish()
            }
        }
    }

    override fun initTitle() {
        TitleBar.Builder(this)
                .setTitle("企业认证拒绝原因")
                .build()
    }
}
