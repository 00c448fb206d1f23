/*
 * Displays a static review-status layout and has no logic of its own beyond inflating it;
 * LicenseInfoActivity opens it through start() after an organization submission succeeds.
 */
package com.synonor.authentication.activity

import android.content.Context
import com.synonor.authentication.databinding.ActivityEnterpriseReviewBinding
import utils.ActivityNavigator

/**
 * @desc：企业已提交审核
 */
class EnterpriseReviewActivity:BaseEnterpriseCertActivity() {

    companion object {
        fun start(context: Context) {
            ActivityNavigator.startActivity(
                context, EnterpriseReviewActivity::class.java
            )
        }
    }

    /**
     * Because inflation and setContentView happen inside the lazy block, the layout appears only
     * when binding is first read, which initView forces.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityEnterpriseReviewBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initView() {
        super.initView()
        // 触发布局加载并设置内容视图
        binding
    }
}
