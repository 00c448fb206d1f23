/*
 * Collects three images for the legal person card (handheld, front and back) and submits them with
 * the organization's authorization data. initView fills the path fields and previews from
 * AuthHelper's cached organization detail. Each image tap records a slot in selectedType and opens
 * the picker. onActivityResult previews the chosen file and uploads it, and the upload callback
 * stores the returned URL in that slot's path field. Submitting needs the agreement box checked
 * and all three paths set. It then copies the paths into UserAuthStore's organization info, sends
 * that object, and on success opens the review screen and finishes the form screens.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.auth3.AuthModule
import app.user.UserAuthStore
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityLicenseInfoBinding
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import util.ActivityHolder
import utils.ActivityNavigator
import utils.ToastUtils
import app.network.NetworkConfig
import app.auth.AgreementClickBinder
import app.auth.MaskUtils
import callback.ApiCallback
import engine.CompressEngineFactory
import engine.ImageEngineFactory
import router.RouterFacade
import lifecycle.LifecycleTransformers
import app.common2.DialogUtils
import app.common2.loadBitmap
import app.common2.loadImage
import java.io.File

/**
 * 营业执照
 */
class LicenseInfoActivity : BaseEnterpriseCertActivity() {
    private val binding: ActivityLicenseInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLicenseInfoBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    /**
     * Holds which slot (HANDHELD_TYPE, FRONT_TYPE or BACK_TYPE) the open picker serves, and is -1
     * before the first tap; onActivityResult reads it to route both the preview and the upload.
     */
    private var selectedType: Int = -1
    val HANDHELD_TYPE = 1
    val FRONT_TYPE = 2
    val BACK_TYPE = 3
    /**
     * These hold the remote URLs, not local files, and an empty string means no image. A newly
     * picked image replaces its path only once its upload callback fires, so validation sees the
     * new image only after the upload finishes.
     */
    var handheldPath: String = ""
    var frontPath: String = ""
    var backPath: String = ""

    companion object {
        /**
         * The bundle, which may be null, is handed unchanged to the navigator.
         */
        fun start(context: Context, bundle: Bundle?) {
            ActivityNavigator.startActivityWithBundle(
                bundle, context, LicenseInfoActivity::class.java
            )
        }
    }

    override fun initView() {
        super.initView()
        // The agreement checkbox drawable is chosen by NetworkConfig.osId, and any other value
        // keeps the layout's default drawable.
        when (NetworkConfig.osId) {
            "1001" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_tc)
            "1002" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            "1003" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
        }
        //协议处理
        AgreementClickBinder.instance.bindAgreementClicks(this, binding.llAgree)
        // 从缓存中获取数据
        val cached = AuthHelper.instance.organizationDetail
        // Missing card data becomes an empty string, so validateImages rejects a slot that has
        // never had an image.
        this@LicenseInfoActivity.handheldPath = cached.legalPersonCardImg?.handheld ?: ""
        this@LicenseInfoActivity.frontPath = cached.legalPersonCardImg?.front ?: ""
        this@LicenseInfoActivity.backPath = cached.legalPersonCardImg?.back ?: ""

        //外网图片
        binding.ivHandheld.loadImage(
            cached.legalPersonCardImg?.handheld,
            R.drawable.auth_default_business_license
        )
        // A null cached URL shows the default license placeholder.
        binding.ivFront.loadImage(cached.legalPersonCardImg?.front,R.drawable.auth_default_business_license)
        binding.ivBack.loadImage(cached.legalPersonCardImg?.back,R.drawable.auth_default_business_license)

        binding.ivHandheld.setOnClickListener(this::onHandheldClick)
        binding.ivFront.setOnClickListener(this::onFrontClick)
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvStepNext.setOnClickListener(this::onSubmitClick)

        binding.llAgree.apply {
            root.visibility = View.VISIBLE
            // The button's configured background is kept as the enabled colour, and the disabled
            // colour is derived from it at 0.3 alpha.
            val colorClicked = binding.tvStepNext.delegate.backgroundColor
            // 未勾选协议时按钮使用半透明颜色
            val colorDisabled = MaskUtils.instance.withAlpha(0.3f, colorClicked)
            binding.tvStepNext.setBackgroundColor(colorDisabled)
            // Only this listener makes the submit button clickable again, and it swaps the colour
            // at the same time.
            cbAgreement.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    binding.tvStepNext.also {
                        it.isClickable = true
                        it.setBackgroundColor(colorClicked)
                    }
                } else {
                    binding.tvStepNext.also {
                        it.isClickable = false
                        it.setBackgroundColor(colorDisabled)
                    }
                }
            }
        }
        // This must come after setOnClickListener above, because setting a click listener makes an
        // Android view clickable; without this line the button would start enabled.
        binding.tvStepNext.isClickable = false
    }

    fun onHandheldClick(v: View) {
        pickImage(HANDHELD_TYPE)
    }

    fun onFrontClick(v: View) {
        pickImage(FRONT_TYPE)
    }


    fun onBackClick(v: View) {
        pickImage(BACK_TYPE)
    }

    /**
     * The order matters: validation first, then the paths are copied into the shared organization
     * object, and only then is that object sent.
     */
    fun onSubmitClick(v: View) {
        //校验身份证
        if (!validateImages()) {
            return
        }
        applyImages()
        submitInfo()
    }

    /**
     * This writes into the organization object that submitInfo reads back from UserAuthStore, so
     * it must run before submitInfo.
     */
    private fun applyImages() {
        UserAuthStore.getOrganizationInfo().apply {
            legalPersonCardImg = LegalPersonCardImg(
                back = backPath, front = frontPath, handheld = handheldPath
            )
        }
    }

    /**
     * All three images are required, and one missing image blocks submission with a toast.
     */
    private fun validateImages(): Boolean {
        if (handheldPath.isEmpty()
            || frontPath.isEmpty()
            || backPath.isEmpty()
        ) {
            ToastUtils.showToast("请选择图片后提交")
            return false
        }
        return true
    }

    private fun submitInfo() {
        // 调用 service 方法，传入整个数据对象
        AuthModule.authService.authorizeOrg(UserAuthStore.getOrganizationInfo())
            .compose(LifecycleTransformers.applySchedulers()).subscribe(object :
                ApiCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    // On success the review screen opens, and both this form and
                    // EnterpriseOtherCertificationActivity are finished, so back navigation from
                    // the review screen skips them.
                    EnterpriseReviewActivity.start(context)
                    ActivityHolder.getInstance().finishActivity(EnterpriseOtherCertificationActivity::class.java)
                    ActivityHolder.getInstance().finishActivity(LicenseInfoActivity::class.java)
                }

                override fun onFailure(exception: ApiException?) {
                    ToastUtils.showToast(exception?.errorMessage)
                }
            })
    }

    /**
     * The picker takes exactly one image, offers the camera and compresses the result; the result
     * returns through onActivityResult under request code 188.
     */
    private fun pickImage(type: Int) {
        selectedType = type
        PictureSelector.create(this@LicenseInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.create()).setMaxSelectNum(1).setMinSelectNum(1)
            .setImageSpanCount(4).setSelectionMode(2).isPreviewImage(true)
            .isDisplayCamera(true).isSelectZoomAnim(true)
            .setCompressEngine(CompressEngineFactory.create()).isGif(true).forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the previews and paths unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val allMedia: MutableList<LocalMedia>? =
                PictureSelector.obtainSelectorList(data)
            // 添加空判断
            if (allMedia.isNullOrEmpty()) {
                return
            }
            // Only the first selection is used. The preview loads availablePath at once, while
            // realPath is what gets uploaded.
            allMedia[0]?.let {
                when (selectedType) {
                    HANDHELD_TYPE -> binding.ivHandheld.loadBitmap(it.availablePath)
                    FRONT_TYPE -> binding.ivFront.loadBitmap(it.availablePath)
                    BACK_TYPE -> binding.ivBack.loadBitmap(it.availablePath)
                }
                // The loading dialog stays open until the upload callback dismisses it.
                DialogUtils.showLoading()//显示进度条
                updateImage(File(it.realPath), selectedType)
            }
        }
    }


    /**
     * The upload service is resolved by route. If the result is not an IUpload, nothing is
     * uploaded and no path changes.
     */
    private fun updateImage(file: java.io.File, type: Int) {
        (RouterFacade.navigateInContext(context, "/upload/uploadFile") as? IUpload)?.upload(
            file, this@LicenseInfoActivity, upload = { url ->
                DialogUtils.dismissLoading() //关闭进度条
                // 保存图片地址
                if (type == HANDHELD_TYPE) {
                    handheldPath = url
                } else if (type == FRONT_TYPE) {
                    frontPath = url
                } else if (type == BACK_TYPE) {
                    backPath = url
                }
            })
    }
}
