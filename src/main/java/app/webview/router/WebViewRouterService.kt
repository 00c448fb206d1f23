/*
 * Router service registered under the path /webview/openWebView that opens a web page through
 * OpenWebviewUtils. Its init does nothing.
 */
package app.webview.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.RouterService

@Route(path = "/webview/openWebView")
class WebViewRouterService : RouterService {
    override fun init(context: Context?) {}
    override fun openWebView(
        context: Context,
        url: String,
        title: String,
        titleFixed: Boolean,
        canNativeRefresh: Boolean,
        saveImgFromClick: Boolean,
        canGoBack: Boolean
    ) {
        // All arguments are passed straight through, with null in the slot between
        // saveImgFromClick and canGoBack.
        OpenWebviewUtils.openWebView(
            context,
            url,
            title,
            titleFixed,
            canNativeRefresh,
            saveImgFromClick,
            null,
            canGoBack
        )
    }

}
