/*
 * Shows the company logo, links to the contact and e-mail screens, and lets the user replace the
 * logo. Opening the picker stores an ImagePicker; onActivityResult crops the returned image and,
 * while a picker exists, compresses the crop and hands each compressed file after 250 ms to
 * saveUserData. That method uploads the file through the IUpload service found by route, resubmits
 * the saved organisation with the returned url as its icon, and lets AvatarSaveCallback store and
 * show the result.
 */
package com.selneren.tiancheng.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.auth3.AuthModule
import app.common2.LoginManager
import logging.LogUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.widget.SimpleItemView
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.network.module.BaseUrls
import com.synonor.router.impl.IUpload
import com.yalantis.ucrop.UCrop
import base.BaseActivity
import image.ImageLoader
import utils.FileSizeFormatter
import utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import lifecycle.LifecycleTransformers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import util.ImageCompressor
import com.synonor.common.utils.ImagePicker
import app.common.FileUtils
import app.common.ImageCropper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import titlebar.TitleBar
import java.io.File

class MyCompanyDetailActivity : BaseActivity() {

    /**
     * Non-null only after openAvatarPicker has run; onActivityResult handles crop results only
     * while it is set.
     */
    private var imagePicker: ImagePicker? = null

    companion object {}

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_company_detail
    }

    override fun showHintDialog() {
        TitleBar.Builder(this)
            .setTitle(getString(R.string.my_company))
            .build()
    }

    override fun initViews() {
        ImageLoader.with(this)
            .load(BaseUrls.resolveImageUrl(LoginManager.getUserBean().organizationInfo?.organizationIcon))
            .into(findViewById<RoundedImageView>(R.id.iv_company_logo))
        findViewById<LinearLayout>(R.id.ll_my_company).setOnClickListener { openAvatarPicker(it) }
        findViewById<SimpleItemView>(R.id.siv_company_contact).setOnClickListener {
            onContactClick(it)
        }
        findViewById<SimpleItemView>(R.id.siv_company_email).setOnClickListener { onEmailClick(it) }

    }

    private fun openAvatarPicker(iv_company_avatar: View?) {
        imagePicker = ImagePicker.create(this, "tiancheng.png")
            .build()
    }

    private fun onContactClick(view: View) {
        // Forwards this activity's own intent extras, possibly null, to the contact screen.
        ContactInfoActivity.launch(this, intent.extras)
    }

    private fun onEmailClick(view: View) {
        CompanyEmailActivity.launch(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 2 && data != null) {
            // Below Android 10 the returned URI is resolved to a file path and rewrapped with the
            // file scheme; from Android 10 on it goes to the cropper as is.
            val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val path = FileUtils.resolvePath(this, data.data)
                Uri.parse("file:///$path")
            } else {
                data.data
            }
            if (uri != null) {
                ImageCropper(this).crop(uri)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            ImageCropper(this).crop(ImagePicker.cameraUri)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped file's path comes from UCrop's output URI; with no data or no output it
            // stays null.
            val resultUri: Uri? = data?.let { UCrop.getOutput(it) }
            var resultUrl: String? = null
            if (resultUri != null) {
                resultUrl = resultUri.path
            }
            // 压缩文件，上传至服务器，保存用户信息
            if (imagePicker != null) {
                val zftFile = File(resultUrl!!)
                LogUtils.debug("xyz原文件大小：===" + FileSizeFormatter.format(zftFile))
                val fileTargetSize: Int = 640000 // 目标大小

                // 640000 is the target size handed to the compressor; a null or empty result
                // uploads nothing and shows no message.
                val zftFileList = ImageCompressor.compress(zftFile, fileTargetSize)
                if (null != zftFileList && zftFileList.size > 0) {
                    for (image in zftFileList) {
                        // An empty entry aborts the loop with an error toast; files scheduled in
                        // earlier iterations still upload.
                        if (TextUtils.isEmpty(image)) {
                            ToastUtils.showError("上传异常")
                            return
                        }
                        val compressFile = File(image)
                        LogUtils.debug("xyz压缩之后大小：===" + FileSizeFormatter.format(compressFile))
                        // Every file is posted with the same 250 ms delay on this thread's
                        // Handler, so several files run at about the same time rather than one
                        // after another.
                        Handler().postDelayed(Runnable { uploadCompressedFile(compressFile) }, 250)
                    }
                }
            }
        }
    }

    private fun uploadCompressedFile(compressFile: File) {
        saveUserData(compressFile)
    }

    private fun saveUserData(file: File?) {
        // The upload service is looked up by route; if none is found or it is not an IUpload, the
        // as? cast yields null and nothing is uploaded or saved.
        file?.let {
            (ARouter.getInstance()
                .build("/upload/uploadFile")
                .navigation() as? IUpload)
                ?.upload(it, this) { url ->
                    val authParam = AuthenticationBusinessParam().apply {
                        authType = 2
                    }
                    // The saved organisation is reused as payload so its other fields go
                    // unchanged; only the icon takes the uploaded url.
                    authParam.enterpriseAuthenticationInfo = LoginManager.getUserBean().organizationInfo
                    authParam.enterpriseAuthenticationInfo?.organizationIcon = url

                    // The reply goes to AvatarSaveCallback, which gets the same url to store and
                    // display.
                    AuthModule.authService.authenticateBusiness(authParam)
                        .compose(LifecycleTransformers.bindLifecycle(this@MyCompanyDetailActivity))
                        .subscribe(AvatarSaveCallback(url, this@MyCompanyDetailActivity))
                }
        }
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file?.name,
                RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file!!)
            )
    }


}
