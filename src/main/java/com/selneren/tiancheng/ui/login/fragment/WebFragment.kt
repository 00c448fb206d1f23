package com.selneren.tiancheng.ui.login.fragment

import android.os.Bundle
import android.view.View
import c.h.a.f_2
import c.l.a.a.a.e.m_2
import c.l.a.a.a.e.n
import c.l.a.b.t
import c.p.a.q
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseFragment
import com.ycbjie.webviewlib.X5WebView

class WebFragment : BaseFragment() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 2131361860
    }

    override fun initView(view: View) {
        arguments?.getString("url")?.let { getView()!!.findViewById<X5WebView>(R.id.webView).G(it) }
        getView()!!.findViewById<X5WebView>(R.id.webView).setWebViewClient(object : q(getView()!!.findViewById<X5WebView>(R.id.webView), attachActivity) {
            //证书校验失败时交由默认处理
            override fun m(webView: t?, handler: n?, error: m_2?) {
                super.m(webView, handler, error)
            }
        })
    }

    /**销毁Webview */
    override fun onDestroy() {
        try {
            if (getView()!!.findViewById<X5WebView>(R.id.webView) != null) {
                getView()!!.findViewById<X5WebView>(R.id.webView).t()
            }
        } catch (e: Exception) {
            f_2.d("WebView", e.message)
        }
        super.onDestroy()
    }
}
