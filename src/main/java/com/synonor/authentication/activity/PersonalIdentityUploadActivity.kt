/*
 * Lets the user pick, crop, compress and upload front and back photos of the legal person's
 * identity card, then hands the updated card image record back to the caller. Launcher.start opens
 * the screen for a result with the current LegalPersonCardImg, and initArgs reads it back.
 * initViews shows the name and both images, and tapping an image starts an ImagePicker.
 * onActivityResult passes the picker result to a UCrop crop, then compresses and uploads the crop
 * result, with pickedSide carrying which side is being edited across those steps. Save returns
 * cardImg, whose front and back fields the upload callbacks have filled in.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityPersonalIdentityUploadBinding
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import com.yalantis.ucrop.UCrop
import base.BaseActivity
import utils.FileSizeFormatter
import app.common.FileUtils
import util.ImageCompressor
import utils.ToastUtils
import androidx.core.content.ContextCompat
import logging.LogUtils
import router.RouterFacade
import app.user.UserAuthStore
import titlebar.TitleBar
import java.io.File

class PersonalIdentityUploadActivity : BaseActivity() {
    /**
     * The first read inflates the layout and sets it as the content view, so the screen has no
     * content until binding is first touched, here in initViews.
     */
    private val binding by lazy {
        ActivityPersonalIdentityUploadBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Set when the matching image is tapped; the crop handler only goes on once at least one of
     * the two pickers has been created.
     */
    private var frontPhoto: ImagePicker? = null
    private var backPhoto: ImagePicker? = null
    /**
     * These are base request codes. Results come back offset from them: base + 1 is handled as a
     * camera shot and base + 2 as a gallery pick (front 52/53, back 54/55).
     */
    private var frontRequestCode = 51
    private var backRequestCode = 53
    /**
     * Holds the base code (51 or 53) of the side being edited, and the upload callback compares it
     * to choose the image and field to update. It is 0 until a pick result arrives.
     */
    private var pickedSide = 0

    /**
     * 法人证件照
     */
    private var cardImg: LegalPersonCardImg? = null

    /**
     * Both sides crop into this same file in cacheDir, so each crop overwrites the previous one.
     */
    private val cropFileName = "organizationIconUrl.png"

    private fun onFrontClick(view: View) {
        frontPhoto = ImagePicker.create(this, "front.png").showPicker(frontRequestCode)
    }

    private fun onBackClick(view: View) {
        backPhoto = ImagePicker.create(this, "back.png").showPicker(backRequestCode)
    }

    /**
     * Returns cardImg by writing it into the intent this activity was started with and passing
     * that intent back as the result.
     */
    private fun onSaveClick(view: View) {
        intent.putExtra("EXTRA_LEGAL_PERSON_CARD_IMG", cardImg)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // A missing extra yields an empty LegalPersonCardImg, so cardImg is non-null from here on,
        // since nothing else assigns it.
        cardImg = intent.getParcelableExtra("EXTRA_LEGAL_PERSON_CARD_IMG") ?: LegalPersonCardImg()
    }

    override fun initToolbar() {
        super.initToolbar()
        TitleBar.Builder(this)
            .setTitle("企业认证")
            .build()
    }

    override fun initViews() {
        super.initViews()
        // The name falls back in order: the stored user's legal person name, then their contact
        // name, then the organization's legal person name, then the organization's contact name,
        // which is shown even if it is null or empty.
        if (UserAuthStore.getUser().legalPersonName.isNullOrEmpty().not()) {
            binding.ievName.setHaveContentNotModify(UserAuthStore.getUser().legalPersonName) // 姓名
        } else if (UserAuthStore.getUser().contactPersonName.isNullOrEmpty().not()) {
            binding.ievName.setHaveContentNotModify(UserAuthStore.getUser().contactPersonName) // 姓名
        } else {
            if (AuthHelper.instance.organizationDetail?.legalPersonName.isNullOrEmpty().not()) {
                binding.ievName.setHaveContentNotModify(AuthHelper.instance.organizationDetail?.legalPersonName) // 姓名
            } else {
                binding.ievName.setHaveContentNotModify(AuthHelper.instance.organizationDetail?.contactPersonName) // 姓名
            }
        }

        // Shows the saved front and back images, with a different placeholder for each side while
        // they load.
        cardImg?.also {
            Glide.with(binding.ivFront)
                .load(BaseUrls.resolveImageUrl(it.front))
                .placeholder(R.drawable.auth_identity_card_avatar)
                .into(binding.ivFront)
            Glide.with(binding.ivFront)
                .load(BaseUrls.resolveImageUrl(it.back))
                .placeholder(R.drawable.auth_identity_card_national_emblem)
                .into(binding.ivBack)
        }

        binding.ivFront.setOnClickListener { clickedView -> onFrontClick(clickedView) }
        binding.ivBack.setOnClickListener { clickedView -> onBackClick(clickedView) }
        binding.tvSave.setOnClickListener { clickedView -> onSaveClick(clickedView) }
    }


    /**
     * Only successful results are handled; cancelled picks or crops leave the screen and cardImg
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when {
                // 相册选图
                (requestCode - frontRequestCode == 2 || requestCode - backRequestCode == 2) && data != null -> {
                    // Gallery result: request code 55 gives 55 - 53 == 2, so pickedSide becomes
                    // 53, the back side. Code 53 matches the front's offset of 2, so pickedSide
                    // becomes 51.
                    pickedSide = requestCode - 2;
                    var cropUri: Uri? = null;
                    // Below API 29 the picked content URI is resolved to a file path and turned
                    // into a file URI for UCrop; from API 29 on, the content URI is passed as it
                    // is.
                    if (Build.VERSION.SDK_INT < 29) {
                        cropUri = Uri.parse("file:///" + FileUtils.getPath(this, data.data));
                    } else {
                        cropUri = data.data;
                    }
                    if (cropUri != null) {
                        //裁剪地址
                        val cropOutPutPath = File(cacheDir, cropFileName)
                        //开启裁剪
                        val crop = UCrop.of(cropUri, Uri.fromFile(cropOutPutPath))
                        // Frame, grid, circular dimming and bottom controls are turned off, and
                        // the crop writes to the shared cache file.
                        val options = UCrop.Options()
                        options.setShowCropFrame(false)
                        options.setShowCropGrid(false)
                        options.setCircleDimmedLayer(false)
                        options.setHideBottomControls(true)
                        crop.withOptions(options)
                        crop.start(this)
                    } else {
                        ToastUtils.show("没有得到相册图片");
                    }
                }

                // 拍照
                requestCode - frontRequestCode == 1 || requestCode - backRequestCode == 1 -> {
                    // Camera result: 52 gives pickedSide 51 and 54 gives 53; the photo to crop
                    // comes from ImagePicker.photoUri rather than from data.
                    pickedSide = requestCode - 1;
                    val crop = UCrop.of(
                        ImagePicker.photoUri, Uri.fromFile(
                            File(
                                cacheDir,
                                cropFileName
                            )
                        )
                    )
                    val options = UCrop.Options()
                    options.setShowCropFrame(false)
                    options.setShowCropGrid(false)
                    options.setCircleDimmedLayer(false)
                    options.setHideBottomControls(true)
                    crop.withOptions(options)
                    crop.start(this)
                }

                // Crop finished: the cropped file is compressed, and each path the compressor
                // returns is uploaded in turn.
                requestCode == UCrop.REQUEST_CROP -> {
                    var resultUri: Uri? = null
                    if (data != null) {
                        resultUri = UCrop.getOutput(data)
                    }
                    val path = resultUri?.path
                    if (frontPhoto != null || backPhoto != null) {
                        val oldFileName = File(path!!)
                        val oldFileFolderInfo = ImageCompressor.compress(oldFileName.absolutePath, 640000)
                        if (oldFileFolderInfo != null && oldFileFolderInfo.size > 0) {
                            for (mlpathonListItem in oldFileFolderInfo) {
                                // An empty path shows an error and returns, so any later paths in
                                // the list are not uploaded.
                                if (TextUtils.isEmpty(mlpathonListItem)) {
                                    ToastUtils.showError("上传异常")
                                    return
                                }
                                LogUtils.debug("wdf压缩之后大小：===" + FileSizeFormatter.formatSize(File(mlpathonListItem)))
                                (RouterFacade.navigateInContext(this, "/upload/uploadFile") as? IUpload)?.upload(
                                    File(mlpathonListItem)
                                ) {
                                    // The callback receives the uploaded image value and stores it
                                    // on the side named by pickedSide, read when the callback
                                    // runs. It then reloads that side's image view from the value.
                                    if (pickedSide == frontRequestCode) {
                                        cardImg?.front = it
                                        Glide.with(this)
                                            .load(BaseUrls.resolveImageUrl(it))
                                            .placeholder(
                                                ColorDrawable(
                                                    ContextCompat.getColor(
                                                        this,
                                                        R.color.bg_FFEBEE
                                                    )
                                                )
                                            )
                                            .into(binding.ivFront)

                                    } else if (pickedSide == backRequestCode) {
                                        cardImg?.back = it
                                        Glide.with(this)
                                            .load(BaseUrls.resolveImageUrl(it))
                                            .placeholder(R.drawable.auth_default_business_license)
                                            .into(binding.ivBack)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object Launcher {
        /**
         * Opens the screen for a result only when context is an Activity; any other context does
         * nothing.
         */
        fun start(context: Context, request: Int, img: LegalPersonCardImg?) {
            if (context is Activity) {
                val intent = Intent(context, PersonalIdentityUploadActivity::class.java)
                intent.putExtra("EXTRA_LEGAL_PERSON_CARD_IMG", img)
                context.startActivityForResult(intent, request)
            }
        }
    }
}
