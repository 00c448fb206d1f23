/*
 * Shows a centered dialog asking the user to authorize reuse of existing authentication data. The
 * certificationType code chooses both the title and the request sent on confirm: 1 is real-name, 2
 * enterprise, 3 qualification and 16 electronic signature. The companion factory stores the codes
 * in the arguments bundle and onCreate reads them back. onCreateView then builds the title and
 * wires the buttons, and agreeAuthorize dispatches to one of four request methods. On failure each
 * request toasts the error message and leaves the dialog open for another try; on success it
 * dismisses, with the real-name and enterprise paths first posting an EventBus string.
 */
package com.synonor.authentication.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.auth3.AuthModule
import lifecycle.LifecycleTransformers
import utils.ToastUtils
import app.common2.LoginManager
import app.common2.WebViewNavigator
import callback.ApiCallback
import app.network.NetworkConfig
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.QualificationsAuthenticationInfo
import com.synonor.authentication.bean.RealNameAuthenticationInfo
import com.synonor.authentication.databinding.FragmentSyncAccountDialogBinding
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.OrganizationDetailInfo
import org.greenrobot.eventbus.EventBus

/*
* 账号同步授权弹窗
* */
class SyncAccountDialogFragment : DialogFragment() {
    /**
     * Defaults to 1, the real-name case, and keeps that value when the arguments carry no
     * certification type.
     */
    private var certificationType = 1
    private var businessType : Int? = null
    private var qualificationName : String? = null

    private lateinit var binding: FragmentSyncAccountDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
        arguments?.let {
            certificationType = it.getInt(CERTIFICATION_TYPE, certificationType)
            // Bundle.getInt returns 0 for a missing key, so when create was called without a
            // businessType this field becomes 0 rather than staying null.
            businessType = it.getInt(BUSINESS_TYPE)
            qualificationName = it.getString(QUALIFICATION_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSyncAccountDialogBinding.inflate(inflater, container, false)

        // Codes other than 1, 2, 3 and 16 give an empty title, and agreeAuthorize then does
        // nothing on a tap because its when has no matching branch.
        val title  : String = when(certificationType) {
            //enterprise
            2 -> "基于统一的账号服务体系，企业认证信息可同步在“${NetworkConfig.getOsName()}”内使用"
            //real
            1 -> getString(R.string.authorization_authentication_prompt,NetworkConfig.getOsName())
            // A null qualificationName is shown as an empty string, so the question reads without
            // a qualification name.
            3->"授权使用企业认证资料进行${qualificationName ?: ""}？"
            16->"基于统一的账号服务体系，电子签名信息可同步在“${NetworkConfig.getOsName()}”内使用"
            else->""
        }
        binding.run {
            tvTitle.text = title
            tvAgreeAuthorize.setOnClickListener { agreeAuthorize() }
            ivClose.setOnClickListener { dismiss() }
            // The three agreement links open a page only while the fragment has a context;
            // otherwise the tap is ignored.
            tvAgreementPrivacyAgreement2.setOnClickListener {
                context?.also {
                    WebViewNavigator.openAuthAgreement(it)
                }
            }
            tvAgreementPrivacyAgreement6.setOnClickListener {
                context?.also {
                    WebViewNavigator.openUserAgreement(it)
                }
            }
            tvAgreementPrivacyAgreement4.setOnClickListener {
                context?.also {
                    WebViewNavigator.openPrivacyPolicy(it)
                }
            }
        }
        return binding.root
    }


    private fun agreeAuthorize() {
        when(certificationType) {
            16 -> {
                electronicSignature()
            }
            1 -> { //real
                realNameAgreeAuth()
            }
            2 -> { //enterprise
                enterpriseAgreeAuth()
            }
            3->{//资质
                businessAuth()
            }

        }

    }

    /*
    同意-实名认证
    * */
    private fun realNameAgreeAuth() {
        // Copies the real-name details from AuthHelper.accountAuthDetailInfo; if that info or its
        // otherOSRealNameAuthentication is null, all three fields are sent as null and the request
        // still goes out.
        val obj = AuthenticationBusinessParam().apply {
            authType = 1
            realNameAuthenticationInfo = RealNameAuthenticationInfo().apply {
                userName = AuthHelper.accountAuthDetailInfo?.otherOSRealNameAuthentication?.userName
                cardNumber = AuthHelper.accountAuthDetailInfo?.otherOSRealNameAuthentication?.cardNumber
                cardType = AuthHelper.accountAuthDetailInfo?.otherOSRealNameAuthentication?.cardType
            }
        }
        AuthModule.authService.authenticateBusiness(obj)
            .compose(LifecycleTransformers.applySchedulers()).subscribe(object :
                ApiCallback<AuthBusinessInfo?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(info: AuthBusinessInfo?) {
                    info?.apply {
                        // The stored user is rewritten only when the server flags a token rebuild
                        // and the fragment is still attached to an activity; an empty newToken
                        // keeps the old token, but the user bean is saved anyway.
                        if (rebuildTokenFlag == true && activity != null) {
                            val userBean = LoginManager.getUserBean()
                            if (!newToken.isNullOrEmpty()) {
                                userBean.token = newToken!!
                            }
                            LoginManager.saveUserBean(userBean)
                        }
                    }
                    // Posted even when info is null, and before dismissing, so listeners hear of
                    // success whether or not a token was refreshed.
                    EventBus.getDefault().post("real_name_notify")
                    dismiss()
                }
            })
    }
    /*
    异业同步授权企业认证
    * */
    private fun enterpriseAgreeAuth() {
        val obj = OrganizationDetailInfo().apply {
            // Only organizationId is filled in; a null from AuthHelper is passed through
            // unchanged.
            organizationId = AuthHelper.accountAuthDetailInfo?.otherOsEnterpriseAuthentication?.organizationId
        }
        AuthModule.authService.authorizeOrg(obj)
            .compose(LifecycleTransformers.applySchedulers()).subscribe(object :
                ApiCallback<Any?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
                override fun onSuccess(info: Any?) {
                    EventBus.getDefault().post("enterprise_notify")
                    dismiss()
                }
            })
    }

    /**
     * 资质授权
     */
    private fun businessAuth(){
        val obj = AuthenticationBusinessParam().apply {
            authType = 3
            // Sends the businessType read in onCreate, which is null only if no arguments bundle
            // was set at all.
            qualificationsAuthenticationInfoDTO = QualificationsAuthenticationInfo(businessType)
        }
        AuthModule.authService.authenticateBusiness(obj)
            .compose(LifecycleTransformers.applySchedulers()).subscribe(object :
                ApiCallback<AuthBusinessInfo?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
                override fun onSuccess(info: AuthBusinessInfo?) {
                    dismiss()
                }
            })
    }

    /**
     * 同步电子签名信息
     */
    private fun electronicSignature(){
        // Takes no parameters; like businessAuth, success here posts no EventBus event and only
        // dismisses.
        AuthModule.authService.grantElectronicSignature()
            .compose(LifecycleTransformers.applySchedulers()).subscribe(object :
                ApiCallback<Any?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
                override fun onSuccess(info: Any?) {
                    dismiss()
                }
            })
    }

    /**
     * Runs on every start, so the centering and width are reapplied each time the dialog becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // 获取窗口参数
            val params = window.attributes
            // 设置窗口布局居中
            params.gravity = Gravity.CENTER
            // 重新设置参数
            val display = window.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Sets the dialog width to 83 percent of the display width; for example a 1080 px
            // display gives 896, since 896.4 is truncated by toInt.
            params.width = (size.x * 0.83).toInt()
            window.attributes = params
        }
    }


    companion object {
        fun create(certificationType:Int,businessType:Int?= null,qualificationName:String?= null): SyncAccountDialogFragment {
            val fragment = SyncAccountDialogFragment()
            val args = Bundle()
            args.putInt(CERTIFICATION_TYPE, certificationType)
            // Optional values are written only when non-null, so a missing businessType or
            // qualificationName leaves its key absent, which onCreate reads back as 0 or null.
            businessType?.let {
                args.putInt(BUSINESS_TYPE, it)
            }
            qualificationName?.let {
                args.putString(QUALIFICATION_NAME, it)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Exposes the same factory as a static method for Java callers, passing all three
         * arguments to create.
         */
        @JvmStatic
        fun newInstance(certificationType:Int,businessType:Int?= null,qualificationName:String?= null)= create(certificationType, businessType, qualificationName)


        /**
         * Keys shared by create and onCreate; changing one string breaks the round trip of that
         * argument.
         */
        private val BUSINESS_TYPE = "businessType"
        private val QUALIFICATION_NAME = "qualificationName"
        private val CERTIFICATION_TYPE = "certificationType"
    }
}
