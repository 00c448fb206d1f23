/*
 * Shows the certification success screen; the binding is inflated and set as content view on first
 * access.
 */
package com.selneren.tiancheng.ui.certification.activity

import base.BaseActivity
import com.selneren.tiancheng.databinding.ActivityCertifitionSuccessBinding

class CertificationSuccessActivity : BaseActivity() {
    val binding by lazy { ActivityCertifitionSuccessBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initView() {
        super.initView()
        // The button only closes this screen.
        binding.tvViewBusiness.setOnClickListener {
            finish()
        }
    }

    companion object
}
