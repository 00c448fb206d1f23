package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.selneren.tiancheng.bean.WorkbenchMatchBean
import com.selneren.tiancheng.databinding.ActivityAdvancedCertificationBinding
import com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding
import utils.ActivityNavigator
import com.selneren.tiancheng.R

/**
 * Shows certification details for a company taken from the Serializable extra
 * "EXTRA_COMPANY_INFO". Two bean types are accepted and fill the same four views. start passes
 * only the WorkbenchMatchBean variant. If the extra is absent or of another type, the fields keep
 * their layout defaults.
 */
class AdvancedCertificationActivity : BaseActivity() {
    /**
     * Inflating and calling setContentView happen on first access, which is
     * binding.toolbarAdvancedCert inside setupToolbar. The layout is only set once initView has
     * run.
     */
    private val binding: ActivityAdvancedCertificationBinding by lazy {
        ActivityAdvancedCertificationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * The suppression covers the single-argument getSerializable call.
     */
    @Suppress("DEPRECATION")
    override fun initView() {
        super.initView()
        val serializable = intent?.extras?.getSerializable("EXTRA_COMPANY_INFO")
        window.statusBarColor = ContextCompat.getColor(this, R.color.page_background)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.page_background)))
        setupToolbar(binding.toolbarAdvancedCert, R.string.title_advanced_cert)
        when (serializable) {
            is WorkbenchMatchBean.CompanyInfoBean -> {
                serializable.apply {
                    binding.tvAdvancedCertifyCompanyName.text = companyName
                    binding.tvCompanyName.text = companyName
                    binding.tvTaxpayerIdentification.text = taxpayerId
                    // A null auditTime is passed as an empty string, so the formatted text still
                    // appears with a blank time.
                    binding.tvCompanyCertifyTime.text = getString(R.string.company_certify_time, auditTime ?: "")
                }

            }

            is CompanyInfoBean -> {
                serializable.apply {
                    binding.tvAdvancedCertifyCompanyName.text = companyName
                    binding.tvCompanyName.text = companyName
                    binding.tvTaxpayerIdentification.text = taxpayerId
                    binding.tvCompanyCertifyTime.text = getString(R.string.company_certify_time, auditTime ?: "")
                }
            }
        }
    }

    /**
     * The action bar is attached to detailToolbar, while back navigation is wired to the separate
     * toolbar view. The mini close icon is hidden, and the title comes from the string resource.
     */
    fun setupToolbar(toolbarEventInfo: LayoutDefaultCollapseToolbarBinding, resId: Int) {
        setSupportActionBar(toolbarEventInfo.detailToolbar)
        toolbarEventInfo.toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarEventInfo.ivMiniClose.visibility = View.GONE
        setTitle(resId)
    }

    companion object {
        fun start(context: Context?, info: WorkbenchMatchBean.CompanyInfoBean) {
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_COMPANY_INFO", info)
            ActivityNavigator.startActivity(bundle, context, AdvancedCertificationActivity::class.java)
        }
    }
}
