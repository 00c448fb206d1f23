/*
 * Hosts a web view that loads a URL taken from the fragment arguments, with pull-to-refresh, back
 * navigation and long-press image saving switched by boolean flags that initData reads and
 * initView applies. The web view reports page progress, titles and picker requests back through
 * the WebViewListener methods. openCameraOrAlbum starts the camera or gallery after a runtime
 * permission check. onActivityResult then hands the chosen Uri back through handleUri, or null on
 * cancel or denial. The camera output Uri is kept in the companion between takePhoto and the
 * result, and back presses walk the web history before finishing the host activity.
 */
package com.synonor.webview.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import app.web.listener.WebViewListener
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.Bitmaputils
import com.synonor.webview.R
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.databinding.FragmentWebViewBinding
import com.synonor.webview.webviewprocess.WebViewProcessCommandDispatcher
import com.synonor.webview.webviewprocess.base.BaseWebView
import dialog.ActionSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import util.AppContextHolder
import com.selneren.tiancheng.utils.DateUtils2
import app.common.FileUtils
import util.ImageCompressor
import java.io.File
import java.net.MalformedURLException
import java.util.HashMap

class WebViewFragment : BaseFragment(), WebViewListener, View.OnLongClickListener {

    private var mUrl: String = ""
    /**
     * When true, pull-to-refresh is offered, but only while the page is scrolled to the very top.
     */
    private var mCanNativeRefresh: Boolean = false
    private var mTitleFixed: Boolean = false
    private var mCanGoback: Boolean = true
    private var mIsError: Boolean = false
    /**
     * Turns on long-press saving of inline base64 JPEG images shown in the page.
     */
    private var mSaveImgFromClick: Boolean = false
    /**
     * When set, a back press jumps to the first history entry instead of going back one step.
     */
    private var mBackHomepage: Boolean = false

    private val mBinding by FragmentBindingDelegate(FragmentWebViewBinding::class.java)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_web_view
    }

    companion object {
        const val REQUEST_CODE_TAKE_PHOTO: Int = 3
        const val REQUEST_CODE_ALBUM: Int = 4
        /**
         * Written by takePhoto and read by the camera branch of onActivityResult; being in the
         * companion, it is shared by every instance of this fragment.
         */
        private var uri: Uri? = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // When arguments exist, getBoolean gives false for any missing key, so an absent
        // can_go_back turns the default true of mCanGoback into false.
        arguments?.apply {
            mUrl = "${getString("url")}"
            mCanNativeRefresh = getBoolean("can_native_refresh")
            mCanGoback = getBoolean("can_go_back")
            mTitleFixed = getBoolean("title_fixed")
            mSaveImgFromClick = getBoolean("save_img_from_click")
            mBackHomepage = getBoolean("back_homepage")
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        mUrl.let {
            mBinding.webView.setWebCallback(this)

            mBinding.swipeRefreshLayout.setEnableLoadMore(false)
            // Refresh starts enabled only if native refresh was requested; the scroll listener
            // below then toggles it.
            mBinding.swipeRefreshLayout.setEnableRefresh(mCanNativeRefresh)

            // These no-cache headers are sent only with this first load, not with the reload done
            // by the refresh listener.
            val additionalHttpHeaders = HashMap<String, String>().apply {
                put("Cache-Control", "no-cache")
                put("Pragma", "no-cache")
            }
            mBinding.webView.loadUrl(it, additionalHttpHeaders)
            mBinding.swipeRefreshLayout.setOnRefreshListener {
                mBinding.webView.reload()
            }

            if (mCanNativeRefresh) {
                // Refresh is allowed only at scrollY 0, so a downward drag in mid-page scrolls the
                // content instead of reloading it.
                mBinding.webView.setOnScrollListener(object : BaseWebView.OnScrollListener {
                    override fun onScroll(scrollY: Int) {
                        if (scrollY == 0)
                            mBinding.swipeRefreshLayout.setEnableRefresh(true)
                        else
                            mBinding.swipeRefreshLayout.setEnableRefresh(false)
                    }
                })
            }
            // Without this flag, long presses keep the web view's default handling.
            if (mSaveImgFromClick) mBinding.webView.setOnLongClickListener(this)
        }
    }

    /**
     * 调用系统相册
     */
    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
            .apply {
                type = "image/*"
            }
        // The picked image comes back in onActivityResult under REQUEST_CODE_ALBUM.
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * 调用系统相机
     */
    private fun takePhoto() {
        // Below API 24 the external cache dir is used, falling back to the ImageCompressor cache
        // dir when it is null; from API 24 on, the ImageCompressor cache dir is always used.
        val dir = if (Build.VERSION.SDK_INT < 24) AppContextHolder.getContext().externalCacheDir?.absolutePath else null
        val imageFile = File(
            dir ?: ImageCompressor.getCacheDirPath(AppContextHolder.getContext()),
            "take_photo.png"
        )
        // Before API 24 a plain file Uri is handed to the camera; from API 24 a content Uri comes
        // from FileProvider, whose authority is the package name plus ".fileprovider".
        uri = if (Build.VERSION.SDK_INT < 24) {  //android 7.0 以前
            Uri.fromFile(imageFile)
        } else {
            FileProvider.getUriForFile(
                AppContextHolder.getContext(),
                activity?.packageName + ".fileprovider",
                imageFile
            )
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra("orientation", 0)
            // With EXTRA_OUTPUT set, the camera writes the image to this Uri, and the result reads
            // it back from the companion field.
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The result Intent is not read here; the photo sits at the Uri stored by
                        // takePhoto, and nothing is sent if that Uri is null.
                        uri?.let {
                            mBinding.webView.handleUri(it)
                        }
                    }

                    // Cancellation reports null so the web view is not left waiting; any other
                    // result code is ignored.
                    Activity.RESULT_CANCELED -> {
                        mBinding.webView.handleUri(null)
                    }
                }
            }

            REQUEST_CODE_ALBUM -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val uri = if (Build.VERSION.SDK_INT < 24) {
                            Uri.parse("file:///${FileUtils.getPath(context, data?.data)}")
                        } else {
                            data?.data
                        }
                        uri?.let {
                            mBinding.webView.handleUri(it)
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        mBinding.webView.handleUri(null)
                    }
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mCanGoback && mBinding.webView.canGoBack()) {
                    if (mBackHomepage) {
                        // The back stack is walked by a negative offset to index 0; for example,
                        // with currentIndex 3, goBackOrForward(-3) lands on the first entry.
                        val currentIndex = mBinding.webView.copyBackForwardList().currentIndex
                        mBinding.webView.goBackOrForward(-currentIndex)
                    } else {
                        mBinding.webView.goBack()
                    }
                } else {
                    // Once no back step is allowed or possible, the host activity is closed.
                    activity?.finish()
                }
            }
        }
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    override fun pageStarted(url: String?) {
    }

    override fun pageFinished(url: String?) {
        // Ends the pull-to-refresh animation as a success; onError ends it as a failure.
        mBinding.swipeRefreshLayout.finishRefresh(true)
        mIsError = false
    }

    override fun onError() {
        mIsError = true
        mBinding.swipeRefreshLayout.finishRefresh(false)
    }

    override fun updateTitle(title: String) {
        // The title is pushed only when it is not fixed and the host is a WebViewActivity.
        if (!mTitleFixed) {
            activity?.let {
                if (it is WebViewActivity) {
                    it.showTitle(title)
                }
            }
        }
    }

    fun setRightClickListener(
        actionName: String?,
        params: String
    ) {
        // A null or empty command name throws before anything is dispatched; otherwise the name
        // and params go to the dispatcher together with this web view.
        if (actionName.isNullOrEmpty()) throw NullPointerException("commandName Must not empty or null")
        WebViewProcessCommandDispatcher.instance.executeCommand(
            actionName,
            params,
            mBinding.webView
        )
    }

    override fun openCameraOrAlbum(type: Int) {
        activity?.let {
            // Type 0 shows a chooser whose items call back in with 1 for camera or 2 for album;
            // any other value does nothing.
            when (type) {
                0 -> {
                    ActionSheetDialog.Builder(context)
                        .addItem("拍照", R.color.webview_color_5CA6FF) {
                            openCameraOrAlbum(1)
                        }
                        .addItem("从手机相册选择", R.color.webview_color_5CA6FF) {
                            openCameraOrAlbum(2)
                        }
                        .setCancelable(false).setTextSize(18).setOnCancelListener {
                            // Dismissing the chooser reports null, just like a denied permission
                            // or a cancelled picker.
                            mBinding.webView.handleUri(null)
                        }.create().show()
                }
                1 -> {
                    RxPermissions(it).request(Manifest.permission.CAMERA).subscribe {
                        // If permission is denied, null is reported back to the web view.
                        if (it) takePhoto() else mBinding.webView.handleUri(null)
                    }
                }
                2 -> {
                    // The album path needs READ_EXTERNAL_STORAGE, and a denial reports null back
                    // to the web view.
                    RxPermissions(it).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
                        if (it) openAlbum() else mBinding.webView.handleUri(null)
                    }
                }
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Only long presses on the web view itself are handled; any other view gets false.
        if (v != null && v.id == R.id.webView) {
            val result: WebView.HitTestResult = mBinding.webView.hitTestResult
            //如果Extra为空，就直接return
            if (null == result.extra) {
                return false
            }
            val type: Int = result.type
            //如果是图片类型或者是带有图片链接的类型
            if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                val extra: String = result.extra!!
                // Only inline JPEG data URLs are saved; other image types and remote image links
                // fall through and return false.
                if (extra.startsWith("data:image/jpeg;base64")) {
                    try {
                        // The base64 payload is the part after the first comma; for example,
                        // "data:image/jpeg;base64,AAAA" gives "AAAA".
                        val imgBase64 = extra.split(",").toTypedArray()[1] // 去除前缀

                        // 将base64字符串转换为字节数组
                        val decodedBytes = Base64.decode(imgBase64, Base64.DEFAULT)
                        // 将字节数组转换为Bitmap对象
                        val bitmap = BitmapFactory.decodeByteArray(
                            decodedBytes, 0, decodedBytes.size
                        )
                        context?.apply {
                            // The file name is the current time in
                            // year.month.day.hour.minute.second form, followed by _sm_poster.jpg.
                            Bitmaputils.saveBitmapToCamera(
                                this,
                                bitmap,
                                "${DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")}_sm_poster.jpg"
                            )
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    // The press is consumed once a JPEG data URL was found, so the web view's
                    // default long-press handling does not run.
                    return true
                }
            }
        }
        return false
    }
}
