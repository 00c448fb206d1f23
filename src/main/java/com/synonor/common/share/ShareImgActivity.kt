/*
 * Shows an image, loaded from a URL passed in the intent, in a transparent activity with buttons
 * to send it to each social platform or save it to the gallery. onCreate sets the theme and status
 * bar, reads the extras and then wires the view. The lazy binding inflates and sets the layout the
 * first time initView touches it. When the bitmap load finishes, the image is shown, kept in
 * shareBitmap and written to a fixed file in filesDir. The five platform buttons hand that file's
 * path to ShareHelper without a callback, so outcomes surface only through ShareHelper's error
 * toast.
 */
package com.synonor.common.share

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.R
import com.synonor.common.databinding.CommonActivityShareImgBinding
import com.synonor.common.share.ShareHelper.Companion.SocialMedia
import com.synonor.common.utils.Bitmaputils
import com.synonor.common.utils.DefaultImgUtils
import com.synonor.network.module.BaseUrls
import com.gyf.immersionbar.ImmersionBar
import app.common2.loadBitmap
import java.io.File

/**
 * Registered with ARouter under this path, so the activity is opened by route. Callers supply the
 * extras named in the companion.
 */
@Route(path = "/share/img")
class ShareImgActivity : Activity() {

    companion object {
        /**
         * Intent extra keys read in readIntentExtras.
         */
        const val EXTRA_IMG_URL = "imgUrl"
        const val EXTRA_SHARE_DESC = "shareDesc"
    }

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding: CommonActivityShareImgBinding by lazy {
        val binding = CommonActivityShareImgBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommonActivityShareImgBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Stays empty until readIntentExtras runs. A missing extra leaves it empty, never null.
     */
    var imgUrl = ""
    var shareBitmap :Bitmap ?= null
    /**
     * Recomputed on each access from filesDir and fileName, giving the same location that the load
     * callback writes to.
     */
    val filePath: String
            get() {
                return File(filesDir, fileName).path
            }

    /**
     * The same name is used for the private file and as the suffix of gallery copies.
     */
    val fileName = "szxd_share_img.jpg"



    private fun readIntentExtras() {
        imgUrl = intent.getStringExtra(EXTRA_IMG_URL) ?:""
        val shareDesc = intent.getStringExtra(EXTRA_SHARE_DESC)
    }

    private fun initView(){
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(false)
            .init()
        // The callback does three things in turn: it updates the view, keeps the bitmap and writes
        // the file that the share buttons point at.
        binding.ivImg.loadBitmap(BaseUrls.resolveImageUrl(imgUrl), DefaultImgUtils.getInstance().getDefaultImg()) { bitmap, _ ->
            binding.ivImg.setImageBitmap(bitmap)
            shareBitmap = bitmap
            Bitmaputils.saveBitmapToFile(this,shareBitmap,fileName)
        }
        binding.llWxchat.setOnClickListener {
            // The saved file goes out as the image path, which these platforms read.
            ShareHelper.shareBitmap(SocialMedia.PLATFORM_WECHAT, imagePath = filePath)
        }
        binding.llDouyin.setOnClickListener {
            ShareHelper.shareImageFiles(this, SocialMedia.PLATFORM_DOUYIN, filePath)
        }
        binding.llWxmoments.setOnClickListener {
            ShareHelper.shareBitmap(SocialMedia.PLATFORM_WECHAT_MOMENT, imagePath = filePath)
        }
        binding.llQq.setOnClickListener {
            ShareHelper.shareBitmap(SocialMedia.PLATFORM_QQ, imagePath = filePath)
        }
        binding.llSina.setOnClickListener {
            ShareHelper.shareBitmap(SocialMedia.PLATFORM_SINA_WEIBO, imagePath = filePath)
        }
        binding.llSave.setOnClickListener {
            // A millisecond timestamp prefix gives each save its own name, for example
            // 1700000000000_szxd_share_img.jpg.
            Bitmaputils.saveBitmapToCamera(this,
                shareBitmap,
                "${System.currentTimeMillis()}_${fileName}")
        }
        binding.tvShareCancel.setOnClickListener {
            finish()
        }
    }
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the window being created.
        setTheme(R.style.Transparent)
        // Any failure while setting the status bar is only printed, so the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        // Extras must be read before initView because the image load uses imgUrl.
        readIntentExtras()
        initView()
    }
}
