/*
 * Shows a centred dialog telling the user that a company's certification needs its annual review
 * before a deadline. The company name and the expiry string travel in the fragment arguments from
 * newInstance, are read in onCreate, and are put into the message once the view exists. One button
 * can remember the user's choice and then closes. The other button sends an authentication request
 * through AuthModule and closes the dialog only when that request succeeds.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.auth3.AuthModule
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDialogFragment
import com.selneren.tiancheng.databinding.DialogFragmentAnnualReviewTipsBinding
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.QualificationsAuthenticationInfo
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import com.selneren.tiancheng.utils.DateUtils2
import utils.SpUtils
import utils.ToastUtils

class AnnualReviewTipsDialogFragment : BaseDialogFragment() {

    companion object {
        private const val EXPIRE_TIME = "expireTime"
        private const val COMPANY_NAME = "companyName"

        /**
         * Use this rather than the constructor so the values sit in the arguments Bundle, which
         * the system restores with the fragment.
         */
        @JvmStatic
        fun newInstance(companyName: String?, expireTime: String?): AnnualReviewTipsDialogFragment {
            return AnnualReviewTipsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(COMPANY_NAME, companyName)
                    putString(EXPIRE_TIME, expireTime)
                }
            }
        }
    }

    private lateinit var binding: DialogFragmentAnnualReviewTipsBinding
    /**
     * Sent as the qualification type in the review request; nothing shown here changes it from 2.
     */
    private var businessType: Int = 2
    private var companyName: String? = ""
    private var expireTime: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Fullscreen)
        arguments?.let {
            companyName = it.getString(COMPANY_NAME)
            expireTime = it.getString(EXPIRE_TIME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and must be set before onViewCreated reads it.
        binding =
            DialogFragmentAnnualReviewTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.gravity = Gravity.CENTER and Gravity.CENTER
            val defaultDisplay: Display = it.windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            // The dialog is 83% of the display width, truncated: a 1080 px wide display gives 896
            // px.
            attributes.width = (point.x * 0.83).toInt()
            it.attributes = attributes
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // expireTime arrives as a string and is converted to milliseconds so it can be reformatted
        // as a year-month-day date in the message.
        val expireL: Long = DateUtils2.parseToMillis(expireTime)
        binding.tvContent.text = "您认证的风险评估公司：$companyName" +
                "公司名称，已认证一年，需要年审，请与${
                    DateUtils2.format(expireL, "yyyy年MM月dd日")
                }前完成年审，以免影响后续业务开展。"
        binding.tvThinkAgain.setOnClickListener {
            // The current time is saved under RISK_ASSESSMENT_TIME only when the box is ticked;
            // the dialog closes either way.
            if (binding.cb.isChecked) {
                SpUtils.put("RISK_ASSESSMENT_TIME", System.currentTimeMillis())
            }
            dismiss()
        }
        binding.tvImmediateAnnualReview.setOnClickListener {
            val param = AuthenticationBusinessParam().apply {
                authType = 3
                qualificationsAuthenticationInfoDTO = QualificationsAuthenticationInfo(businessType)
            }
            AuthModule.authService.authenticateBusiness(param)
                .compose(LifecycleTransformers.ioMain())
                .subscribe(object : ApiCallback<AuthBusinessInfo>() {
                    // On failure the server's message is shown in a toast and the dialog stays
                    // open so the user can retry.
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(info: AuthBusinessInfo) {
                        ToastUtils.show("年审成功")
                        dismiss()
                    }
                })
        }
    }
}
