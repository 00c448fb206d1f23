/*
 * Fourth step of broker registration. `onCreate` loads the draft kept by `RegistrationFormData`
 * and lets the user edit the work-experience text, at most 500 characters, with a live counter.
 * `submit` writes the text back into that draft, stores it, and sends the whole `BrokerBean` to
 * the server: through `saveAgent` when the draft has no `agentId`, otherwise through
 * `updateAgent`. On success the status page opens and this screen finishes. On failure the
 * server's error message is toasted and the user stays here to retry.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import api.NetworkModule
import app.common.RegistrationFormData
import base.BaseActivity
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep4Binding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import utils.ActivityNavigator
import utils.ToastUtils

/**
 * 经纪人注册第四步：填写工作经历后提交整份经纪人资料（已有 agentId 时为修改），成功后进入状态页（-1 提交成功）。
 */
class BrokerRegisterStep4Activity : BaseActivity() {
    private lateinit var binding: ActivityBrokerRegisterStep4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.text_color_white)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_register_step4)
        setSupportActionBar(binding.toolbarBrokerRegisterStep4.detailToolbar)
        binding.toolbarBrokerRegisterStep4.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The mini close icon jumps straight to the main screen and leaves the registration flow.
        binding.toolbarBrokerRegisterStep4.ivMiniClose.setOnClickListener { MainActivity.start(this) }
        title = "经纪人注册"

        val broker = RegistrationFormData.loadBroker()
        // The length filter and the counter listener are attached before `setText`. A preloaded
        // draft is therefore cut to `MAX_LENGTH` too, and the counter already shows its length,
        // e.g. "120/500".
        binding.etBrokerRegisterDetail.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.etBrokerRegisterDetail.doAfterTextChanged { binding.tvLimit.text = "${it?.length ?: 0}/$MAX_LENGTH" }
        binding.etBrokerRegisterDetail.setText(broker.workExperience)
        binding.tvContinue.setOnClickListener { submit(broker) }
    }

    private fun submit(broker: BrokerBean) {
        val experience = binding.etBrokerRegisterDetail.text.toString().trim()
        // Text that is blank after trimming is rejected with a toast, and nothing is stored or
        // sent.
        if (experience.isEmpty()) {
            ToastUtils.show("请填写工作经历")
            return
        }
        broker.workExperience = experience
        // The draft is stored before the request starts, so the edited text is kept in
        // `RegistrationFormData` even when the request fails.
        RegistrationFormData.saveBroker(broker)
        val request = if (broker.agentId == null) NetworkModule.service.saveAgent(broker)
        else NetworkModule.service.updateAgent(broker)
        // The request is composed with the lifecycle transformer for this activity before the
        // callback subscribes.
        request.compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(response: Any?) {
                    BrokerRegisterStatusActivity.start(this@BrokerRegisterStep4Activity, -1)
                    finish()
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    companion object {
        private const val MAX_LENGTH = 500

        fun start(context: Context) {
            ActivityNavigator.navigate(context, BrokerRegisterStep4Activity::class.java)
        }
    }
}
