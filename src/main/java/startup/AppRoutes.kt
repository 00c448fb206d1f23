/*
 * Each entry pairs a route type, a destination class and a path. register() turns the list into
 * LogisticsCenter route groups keyed by group name, and each group's loader writes its entries
 * into the atlas map keyed by path. Providers and activities go through the same mechanism and
 * differ only in their RouteType.
 */
package startup

import app.auth2.AuthServiceImpl
import app.common.LogoutService
import app.webview.router.WebViewRouterService
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.account.activity.RegisterByOrganizationActivity
import com.synonor.authentication.activity.CompanyBasicInfoActivity
import com.synonor.authentication.activity.MultipleCertActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.activity.RealNameDisplayActivity
import com.synonor.authentication.activity.SocialGroupsCertificationActivity
import com.synonor.common.share.ShareImgActivity
import com.synonor.upload.UploadProvider

/**
 * The route table that ARouter's annotation processor would generate from the @Route classes (this
 * build runs no annotation processor), handed to ARouter one group per first path segment.
 */
object AppRoutes {
    /**
     * Every path must start with a slash followed by its group segment. For example,
     * "/auth/service_impl" and "/auth/REAL_NAME" both fall into group "auth", so a provider and
     * activities share one group. The groups here are arouter, logout, webview, auth, upload,
     * account, share and szxd.
     */
    private val routes = listOf(
        route(RouteType.PROVIDER, InterceptorServiceImpl::class.java, "/arouter/service/interceptor"),
        route(RouteType.PROVIDER, LogoutService::class.java, "/logout/service"),
        route(RouteType.PROVIDER, WebViewRouterService::class.java, "/webview/openWebView"),
        route(RouteType.PROVIDER, AuthServiceImpl::class.java, "/auth/service_impl"),
        route(RouteType.PROVIDER, UploadProvider::class.java, "/upload/uploadFile"),
        route(RouteType.ACTIVITY, LoginActivity::class.java, "/account/LoginActivity"),
        route(RouteType.ACTIVITY, RegisterByOrganizationActivity::class.java, "/account/organizationRegister"),
        route(RouteType.ACTIVITY, ShareImgActivity::class.java, "/share/img"),
        route(RouteType.ACTIVITY, RealNameCertificationActivity::class.java, "/auth/REAL_NAME"),
        route(RouteType.ACTIVITY, SocialGroupsCertificationActivity::class.java, "/auth/social"),
        route(RouteType.ACTIVITY, RealNameDisplayActivity::class.java, "/auth/RealNameDisplay"),
        route(RouteType.ACTIVITY, CompanyBasicInfoActivity::class.java, "/auth/CompanyBasicInfo"),
        route(RouteType.ACTIVITY, MultipleCertActivity::class.java, "/auth/MultipleCert"),
        route(RouteType.ACTIVITY, MainActivity::class.java, "/szxd/mainActivity"),
    )

    /** Runs before ARouter.init, whose start looks up its own interceptor service among these. */
    fun register() {
        // groupBy keeps the order in which names first appear. Each IRouteGroup captures its own
        // list and writes every route into the atlas under its path, so a repeated path within a
        // group would overwrite the earlier entry.
        routes.groupBy { it.group }.forEach { (name, group) ->
            LogisticsCenter.addRouteGroupDynamic(name, IRouteGroup { atlas -> group.forEach { atlas[it.path] = it } })
        }
    }

    /**
     * The group is the second piece of the split. For example, "/logout/service".split("/") gives
     * ["", "logout", "service"], so the group is "logout". A path with no slash at all throws
     * IndexOutOfBoundsException. No parameter map is passed.
     */
    private fun route(type: RouteType, destination: Class<*>, path: String): RouteMeta =
        RouteMeta.build(type, destination, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
}
