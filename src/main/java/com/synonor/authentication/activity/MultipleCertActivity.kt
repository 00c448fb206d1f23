/*
 * Collects identity documents for real-name verification. The user picks a certificate type,
 * enters a name and number, and supplies front, back and hand-held photos, then submits everything
 * through addUserCertificate. Each image tap records its request code in currentTarget and starts
 * an ImagePicker. onActivityResult sends album or camera results into a UCrop crop, compresses the
 * cropped file and uploads it through the router-provided IUpload. It then writes the returned
 * path into certList or handHeldImageUrl. The submit button is clickable only while the agreement
 * checkbox is ticked, and placeholders and colours vary by NetworkConfig.osId.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.auth3.AuthModule
import base.BaseActivity
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.synonor.authentication.R
import com.synonor.authentication.bean.param.AddUserCertificateParam
import com.synonor.authentication.bean.param.Certificates
import com.synonor.authentication.databinding.ActivityMultipleCertBinding
import com.synonor.authentication.fragment.BottomDialogDialogFragment
import com.synonor.authentication.fragment.LegalPersonDialogFragment
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.yalantis.ucrop.UCrop
import app.network.NetworkConfig
import app.auth.AgreementClickBinder
import app.auth.MaskUtils
import app.auth.getCertTypeOptions
import logging.LogUtils
import router.RouterFacade
import lifecycle.LifecycleTransformers
import util.ActivityHolder
import app.common.FileUtils
import utils.FileSizeFormatter
import util.ImageCompressor
import utils.KeyboardUtils
import utils.ToastUtils
import titlebar.TitleBar
import java.io.File

/**
 * Opened through the router path shown; initData reads any prefilled Certificates from the
 * launching intent.
 */
@Route(path = "/auth/MultipleCert")
class MultipleCertActivity : BaseActivity() {

    /**
     * Calls the generated static inflate(LayoutInflater) through reflection and installs the
     * result as the content view on first access. Whichever code touches binding first (initView
     * or an upload callback) therefore also sets the layout.
     */
    private val binding by lazy {
        val binding = ActivityMultipleCertBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMultipleCertBinding
        setContentView(binding.root)
        binding
    }

    /**
     * Pickers stored by the image taps. The crop branch of onActivityResult uploads only if one of
     * these is non-null or the hand-held image is the current target.
     */
    private var frontImagePicker: ImagePicker? = null
    private var backImagePicker: ImagePicker? = null

    /**
     * Carries the uploaded front (human) and back (national) image paths that go out as
     * certificates on submit. initData replaces it with the intent extra or an empty instance.
     */
    private var certList: Certificates? = null

    /**
     * Request codes passed to ImagePicker.pick. currentTarget keeps the one last tapped, and
     * onActivityResult matches incoming codes against it by offset.
     */
    private var frontRequestCode = 51
    private var backRequestCode = 52

    /**
     * Zero until an image is tapped. It is both the base for the album/camera offset test and the
     * key that decides which field an upload fills.
     */
    private var currentTarget = 0

    /**
     * Every crop writes to this one cache file, so each new crop overwrites the previous one
     * before it is compressed.
     */
    private val tempImageName = "organizationIconUrl.png"

    /**
     * Handles results in stages. A code two above currentTarget is taken as an album result and a
     * code one above as a camera result; both start a UCrop crop, and the crop result is then
     * compressed and uploaded. Any result other than RESULT_OK, including a cancelled crop, is
     * dropped. Example: after tapping the back image (52), an album result must arrive as 54 and a
     * camera result as 53.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // 相册选图返回
        if (requestCode - currentTarget == 2 && data != null) {
            var uri: Uri? = null
            if (android.os.Build.VERSION.SDK_INT < 29) {
                uri =
                    Uri.parse("file:///" + FileUtils.getPath(this, data.data))
            } else {
                uri = data.data
            }
            if (uri != null) {
                val destinationUri = Uri.fromFile(File(this.cacheDir, tempImageName))
                // Frame, grid, circular mask and bottom controls are all turned off, leaving a
                // plain crop screen; the camera branch below uses the same settings.
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                UCrop.of(uri, destinationUri)
                    .withOptions(options)
                    .start(this)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode - currentTarget == 1) {
            // 拍照返回
            val destinationUri = Uri.fromFile(File(this.cacheDir, tempImageName))
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            // The camera branch crops the Uri held in ImagePicker.photoUri rather than anything
            // from data, so it runs even when data is null.
            UCrop.of(ImagePicker.photoUri, destinationUri)
                .withOptions(options)
                .start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // getOutput is called only when data exists; without data, resultUri and resultImage
            // stay null.
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            val resultImage = resultUri?.path
            // The hand-held tap stores no picker, so its case is recognised through currentTarget
            // instead.
            if (frontImagePicker != null || backImagePicker != null || currentTarget == handHeldRequestCode) {
                //上传图片
                val file = File(resultImage)
                // The compressor returns a collection of paths, and each entry is uploaded on its
                // own. The first empty entry shows an error toast and returns, so any later
                // entries are not uploaded.
                val fileCompress = ImageCompressor.compress(file.absolutePath, 640 * 1000)
                if (fileCompress != null && fileCompress.isNotEmpty()) {
                    for (s in fileCompress.indices) {
                        val compressImage = fileCompress[s]
                        if (TextUtils.isEmpty(compressImage)) {
                            ToastUtils.showError("上传异常")
                            return
                        }
                        LogUtils.debug("wdf压缩之后大小：===" + FileSizeFormatter.getFileSize(File(compressImage)))
                        // The upload service is looked up by router path for every entry. If the
                        // lookup does not yield an IUpload, the ?. call below skips the upload
                        // without any message.
                        val uploadProvider: IUpload? =
                            RouterFacade.navigateInContext(
                                this,
                                "/upload/uploadFile"
                            ) as? IUpload
                        // The callback uses the target captured when the upload starts, so a
                        // later pick does not change which field the result fills. The
                        // compressed file is uploaded here. One upload is made for each
                        // compressed entry.
                        val uploadTarget = currentTarget
                        // The lambda's resultImage is the server path returned by the upload; it
                        // shadows the cropped file path of the same name.
                        uploadProvider?.upload(File(compressImage)) { resultImage ->
                            when (uploadTarget) {
                                // Front result: the path goes into certList.human, and the preview
                                // loads with an osId-specific placeholder. For an osId other than
                                // the three listed, the path is still stored but no preview load
                                // starts.
                                frontRequestCode -> {
                                    val frontImgPath = resultImage
                                    certList?.human = frontImgPath
                                    when (NetworkConfig.osId) {
                                        "1001" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_avatar)
                                                .into(binding.ivFront)
                                        }

                                        "1002" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_avatar_szxd)
                                                .into(binding.ivFront)
                                        }

                                        "1003" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_avatar)
                                                .into(binding.ivFront)
                                        }

                                    }
                                }

                                // Back result: the path is stored in certList.national and loaded
                                // once with a generic placeholder. It is then loaded again with an
                                // emblem placeholder for the three known osIds, so other osIds
                                // still get a preview.
                                backRequestCode -> {
                                    val backImgPath = resultImage
                                    certList?.national = backImgPath
                                    Glide.with(this)
                                        .load(BaseUrls.resolveImageUrl(resultImage))
                                        .placeholder(R.drawable.auth_default_business_license)
                                        .into(binding.ivBack)
                                    when (NetworkConfig.osId) {
                                        "1001" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_national_emblem)
                                                .into(binding.ivBack)
                                        }

                                        "1002" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_national_emblem_szxd)
                                                .into(binding.ivBack)
                                        }

                                        "1003" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_identity_card_national_emblem)
                                                .into(binding.ivBack)
                                        }

                                    }
                                }

                                // Hand-held result: stored in handHeldImageUrl, which submit sends
                                // as handCardOriginalImg.
                                handHeldRequestCode -> {
                                    handHeldImageUrl = resultImage
                                    when (NetworkConfig.osId) {
                                        "1001" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_default_business_license)
                                                .into(binding.ivHandHeldCert)
                                        }

                                        "1002" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_default_business_license_szxd)
                                                .into(binding.ivHandHeldCert)
                                        }

                                        "1003" -> {
                                            Glide.with(this)
                                                .load(BaseUrls.resolveImageUrl(resultImage))
                                                .placeholder(R.drawable.auth_default_business_license)
                                                .into(binding.ivHandHeldCert)
                                        }

                                    }
                                }


                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * certList starts with any images passed in under EXTRA_LEGAL_PERSON_CARD_IMG. Without that
     * extra it starts as an empty Certificates, which later uploads fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        certList =
            intent.getParcelableExtra<Certificates>("EXTRA_LEGAL_PERSON_CARD_IMG") ?: Certificates()
    }

    /**
     * Title bar carries only the real-name authentication title.
     */
    override fun initHead() {
        super.initHead()
        TitleBar.Builder(this)
            .setTitle("实名认证")
            .build()

    }

    /**
     * 持证人证件类型
     */
    private var cardType: String = ""

    /**
     * 53 follows the front and back codes. handHeldImageUrl stays empty until a hand-held upload
     * returns, and is sent empty if none was made.
     */
    private var handHeldRequestCode = 53
    private var handHeldImageUrl: String = ""

    /**
     * Sets the window background and picks the osId-specific checkbox drawable and default images.
     * It wires every tap and leaves the submit button unclickable until the agreement is ticked.
     */
    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.bg_F8F8F8))
        )
        binding.let { binding ->
            when (NetworkConfig.osId) {
                "1001" -> binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_tc)

                "1002" -> binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)

                "1003" -> binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
            }

            // Default previews before any upload. An osId outside the three listed keeps whatever
            // the layout defines.
            when (NetworkConfig.osId) {
                "1001" -> {
                    binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar)
                    binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem)
                    binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license)
                }

                "1002" -> {
                    binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar_szxd)
                    binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem_szxd)
                    binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license_szxd)
                }

                "1003" -> {
                    binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar)
                    binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem)
                    binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license)
                }
            }

            // Choosing a type stores its value string. Only a value parsing to 4 hides the back
            // image area, clears any uploaded back path and resets that preview to the default
            // emblem. A non-numeric value counts as not 4 and keeps the back area visible.
            binding.ievCertType.setOnClickListener { view ->
                BottomDialogDialogFragment.showDialog(
                    this.supportFragmentManager,
                    "CardType",
                    getCertTypeOptions()
                )
                    .setCallback({ bean, position ->
                        binding.ievCertType.setContent(bean.show)
                        cardType = bean.value
                        if (cardType.toIntOrNull() != 4) {
                            binding.clBack.visibility = View.VISIBLE
                        } else {
                            binding.clBack.visibility = View.GONE
                            certList?.national = null
                            binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem)
                        }
                    })
            }
            // Each image tap sets currentTarget before pick, so onActivityResult can match the
            // returned codes and the upload knows which field to fill.
            binding.ivFront.setOnClickListener { view ->
                currentTarget = frontRequestCode
                frontImagePicker = ImagePicker.with(this, "front.png")
                    .pick(frontRequestCode)
            }

            binding.ivBack.setOnClickListener { view ->
                currentTarget = backRequestCode
                frontImagePicker = ImagePicker.with(this, "back.png")
                    .pick(backRequestCode)
            }
            // Opens the help dialog for the hand-held photo.
            binding.ivHandHeldCertHelp.setOnClickListener {
                LegalPersonDialogFragment.newInstance().show(
                    this.supportFragmentManager,
                    "LegalPersonDialogFragment"
                )
            }
            binding.ivHandHeldCert.setOnClickListener {
                currentTarget = handHeldRequestCode
                ImagePicker
                    .with(this, "handHeld.png")
                    .pick(handHeldRequestCode)
            }

            // Builds the request from the two entered texts, the chosen type, certList and the
            // hand-held path, then submits it.
            binding.tvStepNext.setOnClickListener {
                val name = binding.ievName.getContent()
                val certNumber = binding.ievCertNumber.getContent()
                val param = AddUserCertificateParam().apply {
                    // Before any type is chosen, cardType is the empty string, which toIntOrNull
                    // turns into null.
                    this.cardType = this@MultipleCertActivity.cardType.toIntOrNull()
                    this.userName = name
                    this.cardNumber = certNumber
                    this.certificates = certList
                    this.handCardOriginalImg=handHeldImageUrl
                }
                AuthModule.authService.addUserCertificate(param)
                    .compose(LifecycleTransformers.applySchedulers())
                    .subscribe(object : ApiCallback<Any>() {
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        // On success the keyboard is hidden and a submitted-for-review toast is
                        // shown. RealNameCertificationActivity is closed through ActivityHolder,
                        // and then this screen finishes.
                        override fun onSuccess(data: Any?) {

                            KeyboardUtils.hideKeyboard(this@MultipleCertActivity)
                            ToastUtils.show("实名认证已提交，请等待审核")
                            ActivityHolder.getInstance()
                                .finishActivity(RealNameCertificationActivity::class.java)
                            finish()
                        }
                    })
            }

            //底部操作按钮
            val enableButton = binding.tvStepNext.delegate.getBackgroundColor()
            // The disabled colour is derived from the current enabled background with
            // MaskUtils.withAlpha(0.3f, ...). osId 1002 uses the fixed auth_button_not_clickable
            // colour instead.
            val notEnableButton =
                MaskUtils.withAlpha(0.3f, enableButton)
            when (NetworkConfig.osId) {
                "1001" -> binding.tvStepNext.setBackgroundColor(notEnableButton)
                "1002" -> binding.tvStepNext.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.auth_button_not_clickable
                    )
                )

                "1003" -> binding.tvStepNext.setBackgroundColor(notEnableButton)
            }
            // Ticking the agreement restores the enabled colour and clickability. Unticking
            // removes clickability and reapplies the same osId-specific disabled colour chosen
            // above.
            binding.llAgree.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.tvStepNext.isClickable = true
                    binding.tvStepNext.setBackgroundColor(enableButton)

                } else {
                    binding.tvStepNext.isClickable = false
                    when (NetworkConfig.osId) {
                        "1001" -> binding.tvStepNext.setBackgroundColor(notEnableButton)
                        "1002" -> binding.tvStepNext.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.auth_button_not_clickable
                            )
                        )

                        "1003" -> binding.tvStepNext.setBackgroundColor(notEnableButton)
                    }

                }
            }
            // setOnClickListener makes a view clickable, so this line must stay after the listener
            // is attached above, or the button would start enabled.
            binding.tvStepNext.isClickable = false
            // Hooks the agreement links inside llAgree to their click handling.
            AgreementClickBinder.bindAgreementClicks(this, binding.llAgree)
        }
    }
}
