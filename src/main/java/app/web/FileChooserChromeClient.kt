/*
 * WebChromeClient that passes page titles to a WebViewListener and routes file-input requests to
 * it. onShowFileChooser stores the WebView's callback and asks the listener to open the camera or
 * album. The host then calls deliverFileResult with the picked Uri or null.
 */
package app.web

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.web.listener.WebViewListener

class FileChooserChromeClient(webViewCallBack: WebViewListener) : WebChromeClient() {
    private var webViewCallBack: WebViewListener

    //ValueCallback相应文件选择按钮的点击事件,系统文件选择器返回的数据源(必须要接收)
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null

    /**
     * A non-null Uri is delivered as a one-element array. Null sends a cancel to the WebView and
     * drops the stored callback.
     */
    fun deliverFileResult(uri: Uri?) {
        if (uri != null) {
            filePathCallback?.onReceiveValue(arrayOf<Uri?>(uri))
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Null titles are skipped, so the listener only ever receives real titles.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        title?.let {
            webViewCallBack.updateTitle(title)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        //获取返回数据源(代表处理文件上传的回调接口)
        this.filePathCallback = filePathCallback
        //打开文件选择器，并本界面接收返回数据
        webViewCallBack.openCameraOrAlbum(0)
        // Returning true tells WebView the chooser is handled here, so the stored callback must
        // later receive a value through deliverFileResult.
        return true
    }

    init {
        this.webViewCallBack = webViewCallBack
    }
}
