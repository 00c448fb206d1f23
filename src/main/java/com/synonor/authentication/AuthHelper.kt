/*
 * Caches the signed-in account's certification details and its organisation in a singleton, and
 * gates enterprise actions on them. loadAccountInfo and loadOrganizationDetail fetch from
 * AuthModule.authService, store the result, then run the success callback; on error they only show
 * a toast and skip the callback. checkRealName and enterpriseState read those cached fields and
 * either return true or send the user to a certification screen or dialog and return false. The
 * checks therefore need the loads to have finished first.
 */
package com.synonor.authentication

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.auth3.AuthModule
import app.base.mvp.LoadingView
import callback.ApiCallback
import lifecycle.defaultTransformer
import lifecycle.loadingTransformer
import utils.showToast
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.bean.info.AccountAuthDetailInfo
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.authentication.fragment.SyncAccountDialogFragment
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.OrganizationDetailInfo

object AuthHelper {

    /**
     * Returns the object itself, so callers can use instance-style access.
     */
    val instance get() = this

    //商家认证状态
    var authType: Int? = null

    //我的认证
    var accountAuthDetailInfo: AccountAuthDetailInfo? = null

    //企业认证
    var organizationDetail = OrganizationDetailInfo()

    /**
     * Branches on organizationDetail.authStatus. With null or 0 it opens the preparation-materials
     * screen (after needEnterpriseAuth is confirmed, when given). With 1 it shows a toast and with
     * 3 it opens the certification screen, returning false either way. Any other status, e.g. 2,
     * opens the certification screen too and is the only case that returns true.
     */
    fun enterpriseState(
        context: Context,
        promptDialogFragment: PromptDialogFragment? = null,
        needEnterpriseAuth: PromptDialogFragment? = null,
        membership: Boolean = false
    ): Boolean {
        var promptDialogFragment = promptDialogFragment
        if (promptDialogFragment == null) {
            promptDialogFragment = PromptDialogFragment.newInstance(
                "认证企业需进行实名认证",
                "去认证"
            )
        }
        if (organizationDetail.authStatus == null || organizationDetail.authStatus == 0
        ) {
            // Context must be a FragmentActivity or this cast throws.
            val fragmentActivity = context as FragmentActivity
            val manager = fragmentActivity.supportFragmentManager
            if (needEnterpriseAuth != null) {
                needEnterpriseAuth.show(manager, "tag")
                // The materials screen opens only when the user confirms; the dialog is then
                // dismissed.
                needEnterpriseAuth.setPositiveCallback {
                    CertPreparationMaterialsActivity.start(
                        context,
                        membership
                    )
                    needEnterpriseAuth.dismiss()
                }
            } else {
                CertPreparationMaterialsActivity.start(context, membership)
            }
            return false
        }
        if (organizationDetail.authStatus == 3) {
            EnterpriseCertificationActivity.start(
                context,
                bundleOf("MEMBERSHIP" to membership)
            )
        } else if (organizationDetail.authStatus == 1) {
            showToast("企业认证中,请耐心等待")
        } else {
            EnterpriseCertificationActivity.start(
                context,
                bundleOf("MEMBERSHIP" to membership)
            )
            return true
        }
        return false
    }

    /**
     * Real-name certification first (needRealNameAuth asks before leaving for it), then the
     * enterprise state; true only when both pass. With nothing cached (a fresh start) the account's
     * certification state and organisation are loaded first and checked then; the call returns false.
     */
    fun checkEnterpriseAuth(
        context: Context,
        needRealNameAuth: PromptDialogFragment? = null,
        needEnterpriseAuth: PromptDialogFragment? = null,
        membership: Boolean = false
    ): Boolean {
        // The && short-circuits, so the enterprise state is not checked, and no enterprise screen
        // opens, unless real-name passes.
        val check = { checkRealName(context, needRealNameAuth) && enterpriseState(context, null, needEnterpriseAuth, membership) }
        if (accountAuthDetailInfo != null) return check()
        // Account info loads first and the organisation request starts only after it succeeds; the
        // result of check() in that callback is discarded.
        loadAccountInfo { loadOrganization(null) { check() } }
        return false
    }

    /**
     * Only organisation types 1, 2, 4 and 5 count; null or any other value gives false.
     */
    val isEnterpriseType: Boolean
        get() = organizationDetail.organizationType == 1 || organizationDetail.organizationType == 2 || organizationDetail.organizationType == 4 || organizationDetail.organizationType == 5

    /**
     * Returns false without any UI when nothing is cached, and true when realNameState is true.
     * Otherwise auditStatus decides: 3 gives true, 2 gives false silently, and 1, 4, null or any
     * other value goes to goRealName. For example, realNameState false with auditStatus 3 gives
     * true.
     */
    fun checkRealName(context: Context, promptDialogFragment: PromptDialogFragment? = null): Boolean {
        accountAuthDetailInfo?.let {
            if (it.realNameState != true) {
                when (it.realNameAuthentication?.auditStatus) {
                    1 -> {
                        return goRealName(context, promptDialogFragment)
                    }
                    2 -> {
                        return false
                    }
                    3 -> {
                        return true
                    }
                    4 -> {
                        goRealName(context, promptDialogFragment)
                        return false
                    }
                    else -> return goRealName(context, promptDialogFragment)
                }
            }
            return true
        }
        return false
    }

    /**
     * Always returns false, because the outcome arrives later through the UI. When
     * otherOSRealNameState is true, the sync dialog opens in place of the real-name screen, either
     * at once or after the prompt is confirmed.
     */
    fun goRealName(
        context: Context,
        needRealNameAuth: PromptDialogFragment?
    ): Boolean {
        val fragmentActivity = context as FragmentActivity
        val manager = fragmentActivity.supportFragmentManager
        if (needRealNameAuth == null) {
            if (AuthHelper.accountAuthDetailInfo?.otherOSRealNameState == true) {
                SyncAccountDialogFragment.create(1)
                    .show(fragmentActivity.supportFragmentManager, "tag")
            } else {
                RealNameCertificationActivity.start(context)
            }
            return false
        }
        needRealNameAuth.show(manager, "tag")
        needRealNameAuth.setPositiveCallback {
            if (AuthHelper.accountAuthDetailInfo?.otherOSRealNameState == true) {
                SyncAccountDialogFragment.create(1).show((context as FragmentActivity).supportFragmentManager, "tag")
            } else {
                RealNameCertificationActivity.start(context)
            }
            needRealNameAuth.dismiss()
        }
        return false
    }

    /**
     * With a loadingView, the request uses loadingTransformer, otherwise defaultTransformer.
     */
    fun loadAccountInfo(loadingView: LoadingView? = null, success: () -> Unit) {
        val request =
            AuthModule.authService.getAccountAuthDetail().let {
                loadingView?.let { loadingV -> it.compose(loadingTransformer(loadingV)) }
                    ?: run { it.compose(defaultTransformer()) }
            }
        request.subscribe(object : ApiCallback<AccountAuthDetailInfo?>() {
            override fun onError(e: ApiException?) {
                showToast(e?.errorMessage)
            }

            override fun onSuccess(t: AccountAuthDetailInfo?) {
                // A null response is stored as is, after which checkRealName returns false and
                // checkEnterpriseAuth loads again.
                accountAuthDetailInfo = t
                success()
            }
        })
    }

    fun loadOrganization(loadingView: LoadingView?, success: () -> Unit) {
        // Delegates with a null organizationId.
        loadOrganizationDetail(null, loadingView, success)
    }

    fun loadOrganizationDetail(
        organizationId: String?,
        loadingView: LoadingView?,
        success: () -> Unit
    ) {
        val request =
            AuthModule.authService.getOrganizationDetail().let {
                loadingView?.let { loadingV -> it.compose(loadingTransformer(loadingV)) }
                    ?: run { it.compose(defaultTransformer()) }
            }
        request.subscribe(object : ApiCallback<OrganizationDetailInfo?>() {
            override fun onError(e: ApiException?) {
                showToast(e?.errorMessage)
            }

            override fun onSuccess(t: OrganizationDetailInfo?) {
                // A null response keeps the previous organizationDetail, but success still runs.
                t?.let {
                    organizationDetail = it
                }
                success()
            }
        })
    }
}
