/*
 * Opens web content either as a WebViewFragment or as a WebViewActivity. The options are packed
 * into a Bundle for the fragment or into Intent extras for the activity. The string keys used here
 * must match the ones those screens read.
 */
package app.webview.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.synonor.base.fragment.BaseFragment
import com.synonor.common.webview.ToolBarRightData
import com.synonor.common.webview.impl.IWebViewService
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.fragment.WebViewFragment

class WebViewServiceImpl : IWebViewService {
    override fun getWebViewFragment(url: String, canNativeRefresh: Boolean): Fragment {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("can_native_refresh", canNativeRefresh)
        // The !! throws NullPointerException if BaseFragment.newInstance returns null.
        return BaseFragment.newInstance(
            WebViewFragment::class.java,
            bundle
        )!!
    }

    override fun startWebViewActivity(
        context: Context,
        url: String,
        title: String,
        titleFixed: Boolean,
        canNativeRefresh: Boolean,
        saveImgFromClick: Boolean,
        data: ToolBarRightData?,
        canGoBack: Boolean,
        backHomepage: Boolean?,
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("can_native_refresh", canNativeRefresh)
        intent.putExtra("title", title)
        intent.putExtra("title_fixed", titleFixed)
        intent.putExtra("save_img_from_click", saveImgFromClick)
        intent.putExtra("toolBar_Right_Data", data)
        intent.putExtra("can_go_back", canGoBack)
        // Because the value is nullable, the primitive boolean overload cannot be used, and null
        // is stored as is.
        intent.putExtra("back_homepage", backHomepage)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
