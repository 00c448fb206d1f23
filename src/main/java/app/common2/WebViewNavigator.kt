package app.common2

import android.content.Context
import com.synonor.router.RouterService
import app.network.AgreementUrls
import router.RouterFacade

/**
 * WebView跳转工具类
 */
object WebViewNavigator {

    /**
     * 打开用户协议
     * 
     * @param context 上下文
     */
    fun openUserAgreement(context: Context) {
        (RouterFacade.navigateByName("/webview/openWebView") as? RouterService)
            ?.openWebView(
                context,
                AgreementUrls.userAgreementUrl,
                "用户协议",
            )
    }

    /**
     * 打开认证协议
     * 
     * @param context 上下文
     */
    fun openAuthAgreement(context: Context) {
        (RouterFacade.navigateByName("/webview/openWebView") as? RouterService)
            ?.openWebView(
                context,
                AgreementUrls.authenticationUrl,
                "认证协议",
            )
    }

    /**
     * 打开隐私政策
     * 
     * @param context 上下文
     */
    fun openPrivacyPolicy(context: Context) {
        (RouterFacade.navigateByName("/webview/openWebView") as? RouterService)
            ?.openWebView(
                context,
                AgreementUrls.privacyUrl,
                "隐私政策",
            )
    }
}
