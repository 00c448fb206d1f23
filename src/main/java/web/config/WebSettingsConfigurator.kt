/*
 * Applies a fixed set of WebView settings to a given WebView and keeps its settings object in
 * mWebSettings. configure must run before anything reads mWebSettings, because the lateinit field
 * is assigned only there. The cache mode is chosen from connectivity at the moment of the call.
 * Several settings are applied only on the API levels that support them. Two static WebView
 * switches are also set, and these affect every WebView in the process, not just the one passed
 * in.
 */
package web.config

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

class WebSettingsConfigurator {

    /**
     * Reading this before configure throws UninitializedPropertyAccessException. Each configure
     * call replaces it with the settings of the latest WebView.
     */
    lateinit var mWebSettings: WebSettings

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        // 启用整页绘制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }

        mWebSettings = webView.settings

        mWebSettings.apply {
            // 启用 JavaScript 支持
            javaScriptEnabled = true
            // 启用缩放支持，但禁用内置的缩放控制
            setSupportZoom(true)
            builtInZoomControls = false

            // 设置缓存模式
            cacheMode = if (isNetworkConnected(webView.context)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK

            // 设置混合内容的处理方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // 设置文字缩放比例
            textZoom = 100

            // 启用数据库支持
            databaseEnabled = true

            // 启用自动加载图片
            loadsImagesAutomatically = true

            // 设置是否支持多窗口
            setSupportMultipleWindows(false)

            // 不阻止加载网络图片
            blockNetworkImage = false
            // 设置是否可以访问文件
            this.allowFileAccess = true
            // 启用内容访问权限
            this.allowContentAccess = true

            // File URLs may not read other files or any origin, even though file access itself
            // stays enabled above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            // 允许 js 自动打开窗口
            javaScriptCanOpenWindowsAutomatically = true

            // 设置布局算法
            layoutAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            } else {
                WebSettings.LayoutAlgorithm.NORMAL
            }
            // 设置是否保存密码
            savePassword = false
            // 设置是否保存表单数据
            saveFormData = false
            // 设置是否以概览模式加载页面
            loadWithOverviewMode = true
            // 设置是否使用宽视口
            useWideViewPort = true

            // 启用 DOM 存储
            domStorageEnabled = true
            // 设置是否需要初始焦点
            setNeedInitialFocus(true)
            // 设置默认文本编码名称
            defaultTextEncodingName = "utf-8"
            // 设置默认字体大小
            defaultFontSize = 16
            // 设置最小字体大小
            minimumFontSize = 10
            // 设置地理位置启用
            setGeolocationEnabled(true)
        }

        // 关闭Web内容调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static switch, so it turns off debugging for every WebView in the app.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    companion object {
        fun newInstance(): WebSettingsConfigurator {
            return WebSettingsConfigurator()
        }

        // 判断是否有网络
        @SuppressLint("MissingPermission")
        private fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network info counts as offline.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
}
