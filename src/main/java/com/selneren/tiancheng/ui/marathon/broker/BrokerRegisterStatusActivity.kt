/*
 * Shows the outcome of a broker registration, using the status from the launching intent or,
 * failing that, the saved broker's auditStatus to choose the icon, message and continue button.
 * Status -1 (submitted) links to MainActivity, 0 (in review) hides the button, and 2 (rejected)
 * reopens the registration form.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStatusBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import base.BaseActivity
import app.common.RegistrationFormData
import utils.ActivityNavigator

/**
 * 经纪人注册状态页面
 * - EXTRA_STATUS 缺省或为 0 → 使用已保存的审核状态
 * - EXTRA_STATUS 为其他整数 → 显式指定状态（-1 提交成功 / 0 审核中 / 2 被拒绝）
 */
class BrokerRegisterStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityBrokerRegisterStatusBinding

    /**
     * Set in onCreate; stays null if the saved auditStatus is null, and then no branch below
     * matches.
     */
    private var status: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            statusBarColor = ContextCompat.getColor(
                this@BrokerRegisterStatusActivity, R.color.color_101010
            )
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_register_status)

        // getInt returns 0 for a missing key, so takeIf maps both an absent extra and an explicit
        // 0 to null; start(ctx, 0) still shows the saved status, while start(ctx, 2) forces the
        // rejected view.
        status = intent.extras?.getInt(EXTRA_STATUS)?.takeIf { it != 0 }
        if (status == null) {
            status = RegistrationFormData.loadBroker().auditStatus
        }

        binding.toolbarBrokerRegisterStatus.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.ivMiniClose.setOnClickListener {
            MainActivity.start(this)
        }

        binding.tvContinue.setOnClickListener {
            // Only 2 and -1 respond; for 0 the button is hidden, and for any other value a tap
            // does nothing.
            when (status) {
                // 审核被拒 → 重新填写
                2 -> {
                    BrokerRegisterActivity.start(this)
                    // Finishing drops this page, so going back from the form does not return to
                    // the rejection notice.
                    finish()
                }
                // 提交成功 → 跳转到主页
                -1 -> {
                    MainActivity.start(this)
                }
            }
        }

        // Statuses other than 0, -1 and 2 keep the layout's default icon, text and button.
        when (status) {
            // 审核中
            0 -> {
                binding.tvContinue.visibility = View.GONE
                binding.tvContent.text = "您的身份认证正在审批中，请耐心等待"
                binding.ivBrokerStatus.setImageResource(R.drawable.ic_broker_loading)
            }

            // 提交成功
            -1 -> {
                binding.ivBrokerStatus.setImageResource(R.drawable.ic_broker_success)
                binding.tvContent.text = "提交成功"
                binding.tvContinue.text = resources.getString(R.string.view_immediately)
                binding.tvContinue.visibility = View.VISIBLE
            }

            // 审核被拒
            2 -> {
                binding.ivBrokerStatus.setImageResource(R.drawable.ic_broker_fail)
                binding.tvContent.text = "您的身份认证已被拒绝，请重新申请"
                binding.tvContinue.text = "重新提交"
                binding.tvContinue.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val EXTRA_STATUS = "EXTRA_STATUS"

        fun start(context: Context, status: Int? = null) {
            val bundle = Bundle().apply {
                // A null status adds no extra, which onCreate treats like 0 and falls back to the
                // saved status.
                if (status != null) {
                    putInt(EXTRA_STATUS, status)
                }
            }

            ActivityNavigator.startWithExtras(
                bundle,
                context,
                BrokerRegisterStatusActivity::class.java
            )
        }
    }
}
