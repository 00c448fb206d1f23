/*
 * Lets the user pick one image, uploads it, and returns the resulting URL to the activity that
 * started this one. readExtras takes an optional title and an existing image URL, and initView
 * shows them and wires the image and save taps. A picked image comes back in onActivityResult
 * under request code 188. It is then uploaded through an IUpload service found by route. The
 * upload callback stores the URL, redraws the image and turns saving back on; canSave stays false
 * from the start of an upload until then, and save is refused with a toast meanwhile.
 */
package com.synonor.authentication.upload

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationActivityBusinessLicenseUploadBinding
import com.synonor.network.module.BaseUrls
import com.synonor.router.impl.IUpload
import app.common2.LoadingHelper
import app.common2.loadImage as load
import engine.CompressEngineFactory
import engine.ImageEngineFactory
import titlebar.TitleBar
import com.alibaba.android.arouter.launcher.ARouter
import base.BaseActivity
import utils.ToastUtils
import java.io.File

class BusinessLicenseUploadActivity : BaseActivity() {

    private val binding by lazy {
        AuthenticationActivityBusinessLicenseUploadBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * title and imageUrl come from the launching intent; each successful upload replaces imageUrl,
     * and it is what onSaveClick returns.
     */
    private var title: String? = ""
    private var imageUrl: String? = ""
    /**
     * Cleared when an upload starts; set again by the upload callback, or right away when the
     * picked media has no usable path.
     */
    private var canSave = true

    /**
     * Describe: 选择图片
     */
    private fun onSelectImageClick(view: View) {
        // Opens the picker for images only, with GIFs excluded, and compresses through the
        // compress engine. The result arrives in onActivityResult under code 188, which must match
        // the branch there.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.createEngine())
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setCompressEngine(CompressEngineFactory.createEngine())
            .isGif(false)
            .forResult(188)
    }

    /**
     * Describe: 保存
     */
    private fun onSaveClick(view: View) {
        if (canSave) {
            // Writes the URL into the intent that started this activity and returns it as the
            // result under EXTRA_RESULT_BUSINESS_LICENSE_IMG; it may be null or empty if nothing
            // was passed in or uploaded.
            intent.putExtra("EXTRA_RESULT_BUSINESS_LICENSE_IMG", imageUrl)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.show("等待上传，请稍后再试。")
        }
    }

    override fun readExtras(bundle: Bundle?) {
        // Both values are read from the intent, not from the bundle argument; a missing extra
        // leaves null.
        title = intent.getStringExtra("EXTRA_TITLE")
        imageUrl = intent.getStringExtra("EXTRA_IMG")
    }

    override fun initData() {
        super.initData()

        TitleBar.Builder(this)
            .build()
    }

    override fun initView() {
        binding?.let {
            // Keeps the layout's own title when none was passed.
            if (!title.isNullOrEmpty()) it.tvTitle.text = title
            showImage()
            it.ivBusinessLicenseImg.setOnClickListener { view -> onSelectImageClick(view) }
            it.tvSave.setOnClickListener { view -> onSaveClick(view) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNullOrEmpty()) return
                    // Only the first selected item is used.
                    val media = selectList[0] ?: return
                    canSave = false
                    LoadingHelper.show()
                    // realPath is tried first, then path. When both are missing, the loading state
                    // is undone here, because no upload callback will come.
                    val realPath = media.realPath
                    if (!realPath.isNullOrEmpty()) {
                        uploadImage(File(media.realPath))
                    } else if (!media.path.isNullOrEmpty()) {
                        uploadImage(File(media.path))
                    } else {
                        canSave = true
                        LoadingHelper.dismiss()
                        ToastUtils.show("上传失败")
                    }
                }
                else -> {}
            }
        }
    }

    private fun setCanSave(canSave: Boolean) {
        this.canSave = canSave
    }

    private fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    private fun showImage() {
        // Nothing is drawn for a null or empty URL, so the current image stays. Otherwise the URL
        // goes through BaseUrls.resolveImageUrl, and auth_default_business_license is passed along
        // to load.
        if (!imageUrl.isNullOrEmpty()) {
            binding?.let {
                it.ivBusinessLicenseImg.load(BaseUrls.resolveImageUrl(imageUrl),
                    R.drawable.auth_default_business_license)
            }
        }
    }

    /**
     * Describe: 上传图片
     */
    private fun uploadImage(file: File) {
        // If the route does not yield an IUpload, the safe cast gives null and the upload call is
        // skipped.
        val upload = ARouter.getInstance().build("/upload/uploadFile").navigation(this) as? IUpload
        upload?.upload(file, this) { url ->
            setImageUrl(url)
            showImage()
            LoadingHelper.dismiss()
            ToastUtils.show("上传图片成功")
            setCanSave(true)
        }
    }

    companion object
}
