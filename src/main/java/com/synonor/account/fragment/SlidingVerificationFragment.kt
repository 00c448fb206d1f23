/*
 * Shows a web slider check inside a WebView and hands its result back to native code. The page
 * loads from BaseUrls.getRaceBaseUrl() plus the "#/machineCheck" route and calls getNcData on the
 * object registered as "js". JsInvoker parses that JSON with Gson into VerificationResultBean and
 * passes it to verificationFinish on the UI thread. The owner sets verificationFinish to receive
 * results and can call reLoad to show a fresh check.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.synonor.account.R
import com.synonor.account.bean.VerificationResultBean
import com.synonor.account.databinding.FragmentSlidingVerificationBinding
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.module.BaseUrls

class SlidingVerificationFragment : BaseFragment() {

    private val mBinding: FragmentSlidingVerificationBinding by FragmentBindingDelegate(FragmentSlidingVerificationBinding::class.java)

    var jsInvoker: JsInvoker? = null

    /**
     * Receives each parsed result. While it is null, results are kept in jsInvoker.result but not
     * delivered.
     */
    var verificationFinish: ((VerificationResultBean) -> Unit)? = null

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_sliding_verification
    }

    override fun initView(view: View?) {
        super.initView(view)
        val settings: WebSettings = mBinding.webView.settings
        //是否支持js脚本
        settings.javaScriptEnabled = true
        //是否支持h5 的存储
        settings.domStorageEnabled = true
        //是否支持加载内容过宽
        settings.useWideViewPort = true
        //是否可以调整网页缩，小放大
        settings.loadWithOverviewMode = true


        jsInvoker = JsInvoker()
        mBinding.webView.addJavascriptInterface(jsInvoker!!, "js")
        mBinding.webView.webViewClient = LoadInWebViewClient()
        val webUrl = BaseUrls.getRaceBaseUrl() + "#/machineCheck"
        mBinding.webView.loadUrl(webUrl)

        // Asks the parent not to intercept touches, so a scrolling container does not take over
        // the slider drag. Returning false lets the WebView still handle the event.
        mBinding.webView.setOnTouchListener { _, _ ->
            mBinding.webView.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    fun reLoad() {
        mBinding.webView.reload()
    }

    inner class JsInvoker {

        var result: VerificationResultBean? = null

        @JavascriptInterface
        fun getNcData(json: String) {
            result = Gson().fromJson(json, VerificationResultBean::class.java)
            activity?.runOnUiThread {
                verificationFinish?.invoke(result!!)
            }
        }
    }

    class LoadInWebViewClient : WebViewClient() {
        /**
         * Loads every requested URL in this same WebView and returns true, so navigation from the
         * check page stays inside the fragment instead of opening another app.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }
}
