/*
 * Implements the auth router service by forwarding three organization lookups to
 * AuthModule.authService and turning each response into a call to a success or failure lambda.
 * Every method builds its request and applies the withLoading transformer when the caller's
 * context is a LoadingView, or noLoading otherwise. It then subscribes with a small ApiCallback
 * subclass. The callbacks pass results straight through, except the fuzzy search callback, which
 * unwraps the result list.
 */
package app.auth2

import android.content.Context
import app.auth3.AuthModule
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IAuthService
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import app.base.mvp.LoadingView
import lifecycle.LifecycleTransformers

/**
 * ARouter resolves this path to this class when the IAuthService implementation is requested.
 */
@Route(path = "/auth/service_impl")
class AuthServiceImpl : IAuthService {

    /**
     * Nothing is prepared here; each call reaches AuthModule.authService directly.
     */
    override fun init(context: Context?) {

    }

    override fun searchFuzzy(
        context: Context,
        param: QccFuzzySearchParam,
        OnSuccess: (List<QccFuzzySearchInfo>?) -> Unit,
        OnFail: (Exception) -> Unit
    ) {
        // A context that is a LoadingView gets the withLoading transformer bound to that view, and
        // any other context gets noLoading. The other two lookups make the same choice.
        AuthModule.authService.fuzzySearchQcc(param)
            .compose(if (context is LoadingView) LifecycleTransformers.withLoading((context as LoadingView)) else LifecycleTransformers.noLoading()).subscribe(
                FuzzySearchCallback(
                    OnSuccess,
                    OnFail
                )
            )
    }

    override fun fetchOrganizationDetail(
        context: Context,
        organizationKey: String?,
        OnSuccess: (OrganizationDetailInfo) -> Unit,
        OnFail: (Exception) -> Unit
    ) {
        // Looks up the organization by the given key, which may be null and is passed on
        // unchanged.
        AuthModule.authService.queryDetailByName(organizationKey)
            .compose(if (context is LoadingView) LifecycleTransformers.withLoading((context as LoadingView)) else LifecycleTransformers.noLoading()).subscribe(
                OrganizationDetailCallback(
                    OnSuccess,
                    OnFail
                )
            )
    }

    override fun fetchOrganizationDetailById(
        context: Context,
        unifiedCreditCode: String,
        OnSuccess: (OrganizationDetailInfo) -> Unit,
        OnFail: (Exception) -> Unit
    ) {
        // Looks up the organization by unified credit code and returns the same detail type as the
        // lookup by name.
        AuthModule.authService.checkCreditCode(unifiedCreditCode)
            .compose(if (context is LoadingView) LifecycleTransformers.withLoading((context as LoadingView)) else LifecycleTransformers.noLoading()).subscribe(
                CreditCodeCallback(
                    OnSuccess,
                    OnFail
                )
            )
    }

    /**
     * Routes ApiException errors to the failure lambda and the detail to the success lambda.
     */
    class OrganizationDetailCallback(
        private val successCallback: (OrganizationDetailInfo) -> Unit,
        private val failCallback: (Exception) -> Unit
    ) : ApiCallback<OrganizationDetailInfo>() {
        override fun onError(e: ApiException) {
            failCallback.invoke(e)
        }

        override fun onSuccess(info: OrganizationDetailInfo) {
            successCallback.invoke(info)
        }
    }

    class FuzzySearchCallback(
        private val successCallback: (List<QccFuzzySearchInfo>?) -> Unit,
        private val failCallback: (Exception) -> Unit
    ) : ApiCallback<ConditionBean<QccFuzzySearchInfo>>() {
        override fun onError(e: ApiException) {
            failCallback.invoke(e)
        }

        override fun onSuccess(bean: ConditionBean<QccFuzzySearchInfo>?) {
            // A null bean or null results give null. Otherwise null entries are dropped, so [a,
            // null, b] becomes [a, b].
            successCallback.invoke(bean?.results?.filterNotNull())
        }

    }

    /**
     * Behaves exactly like OrganizationDetailCallback, forwarding errors and details unchanged.
     */
    class CreditCodeCallback(
        private val successCallback: (OrganizationDetailInfo) -> Unit,
        private val failCallback: (Exception) -> Unit
    ) : ApiCallback<OrganizationDetailInfo>() {
        override fun onError(e: ApiException) {
            failCallback.invoke(e)
        }

        override fun onSuccess(info: OrganizationDetailInfo) {
            successCallback.invoke(info)
        }
    }
}
