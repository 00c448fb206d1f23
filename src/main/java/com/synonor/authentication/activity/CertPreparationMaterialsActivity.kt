/*
 * Shows the certification preparation screen and routes to one of two certification flows, passing
 * the incoming extras along. The MEMBERSHIP extra, read in initData, hides the social-groups entry
 * when true.
 */
package com.synonor.authentication.activity

import base.inflate
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.synonor.authentication.databinding.ActivityCertPreparationMaterialsBinding
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

class CertPreparationMaterialsActivity : BaseActivity() {

    companion object {

        /**
         * Stores the flag under "MEMBERSHIP", the key initData reads.
         */
        fun start(context: Context, membership: Boolean) =
            ActivityNavigator.navigate(bundleOf(Pair("MEMBERSHIP", membership)), context, CertPreparationMaterialsActivity::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        TitleBar.Builder(this)
            .setTitle("企业认证")
            .build()
    }

    private val binding by inflate<ActivityCertPreparationMaterialsBinding>()

    private var membership = false

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        membership  = intent.getBooleanExtra("MEMBERSHIP", false)
    }
    override fun initView() {
        super.initView()
        if (membership){
            binding.llSocialGroups.visibility = View.GONE
        }else{
            binding.llSocialGroups.visibility = View.VISIBLE
        }
        // Both buttons forward this screen's extras, including MEMBERSHIP when opened through
        // start, to the next activity.
        binding.tvReady.setOnClickListener {
            //统一信用代码
            EnterpriseCertificationActivity.start(this, intent.extras)
        }
        binding.tvSocialGroups.setOnClickListener {
            EnterpriseOtherCertificationActivity.launch(this, intent.extras)
        }
    }
}
