/*
 * Collects and checks an organization's bank, contact and icon details during enterprise
 * certification, then either submits them or moves on, depending on NetworkConfig.osId. initView
 * fills the form from AuthHelper's organization detail, wires the picker, agreement and next-step
 * buttons, and styles the step counter per osId. Choosing an icon runs through an image pick, a
 * UCrop crop, compression and an IUpload upload, all driven by onActivityResult, whose upload
 * callback sets organizationIcon. The next-step click needs that icon, then validateInputs, then
 * collectOrganizationInfo before submitAuthentication sends the stored organization info.
 */
package com.synonor.authentication.activity

import base.inflate
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import router.RouterFacade
import logging.LogUtils
import app.auth.AgreementClickBinder
import app.auth.MaskUtils
import app.auth.getOrgTypeName
import app.auth.getOrgTypeOptions
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.databinding.ActivityBusinessBasicBinding
import com.synonor.authentication.fragment.BackgroundDialogFragment
import com.synonor.authentication.fragment.BottomDialogDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.yalantis.ucrop.UCrop
import util.ActivityHolder
import utils.ActivityNavigator
import utils.FileSizeFormatter
import app.common.FileUtils
import util.ImageCompressor
import utils.ToastUtils
import app.network.NetworkConfig
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import app.common2.LoginManager
import app.user.UserAuthStore
import app.auth3.AuthModule
import java.io.File

class BusinessBasicActivity : BaseEnterpriseCertActivity() {

    private val binding by inflate<ActivityBusinessBasicBinding>()

    /**
     * Fields that validateInputs treats as mandatory; initView fills it with the deposit-bank
     * phone and email items.
     */
    private val requiredItems = mutableListOf<CzItemEditView>()
    private var organizationType: String? = null
    /**
     * Starts empty, so the next-step click refuses until fillOrganizationInfo loads an existing
     * icon or an upload callback sets one; any non-empty value passes that check.
     */
    private var organizationIcon: String? = ""
    /**
     * Set when the avatar area is tapped; the crop result is only compressed and uploaded while
     * this is non-null.
     */
    private var licenseImage: ImagePicker? = null
    /**
     * Filled from the "password" extra of a successful result with request code 291 and copied
     * into the organization info by collectOrganizationInfo.
     */
    private var password: String? = ""

    /**
     * Crop output name inside cacheDir; every crop writes to the same file, so a new crop replaces
     * the previous one.
     */
    private val iconFileName = "organizationIconUrl.png"

    companion object {
        /**
         * Forwards the caller's bundle unchanged; in the 1003 branch these extras are passed on to
         * SupplementaryProofActivity.
         */
        fun start(context: Context, bundle: Bundle?) {
            ActivityNavigator.navigate(bundle, context, BusinessBasicActivity::class.java)
        }
    }


    override fun initView() {
        super.initView()

        binding.clAvatar.setOnClickListener {
            licenseImage = ImagePicker.fromActivity(this, "BusinessLicense.png").pick()
        }
        // Picks the agreement checkbox drawable per osId; any other value keeps the layout's
        // default.
        when (NetworkConfig.osId) {
            "1001" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_tc)
            "1002" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            "1003" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
        }
        AgreementClickBinder.instance.bindAgreementClicks(
            this,
            binding.llAgree
        )
        // Passes true when AuthHelper reports a non-enterprise type; fillOrganizationInfo uses it
        // only as the business-type item's flag.
        fillOrganizationInfo(!AuthHelper.instance.isEnterpriseType)
        // Clearing first keeps the list free of duplicates if initView runs again.
        if (requiredItems.isNotEmpty()) requiredItems.clear()
        requiredItems.add(binding.ievOrganizationDepositBankPhone)
        requiredItems.add(binding.ievOrganizationEmail)
        binding.ievOneAccountLoginPassword.setOnClickListener {
            SetPasswordActivity.start(this)
        }
        binding.ievBusinessType.setOnClickListener {
            BottomDialogDialogFragment.showDialog(
                supportFragmentManager,
                "organizationType",
                getOrgTypeOptions()
            ).setCallback { bean, index ->
                binding.ievBusinessType.content = bean.show
                // collectOrganizationInfo reads the type from AuthHelper's organization detail,
                // not from this field.
                organizationType = bean.value
            }
        }
        binding.ievBusinessType.contentView.isEnabled = false
        binding.ievBusinessType.isEnabled = false
        binding.ivBusinessTypeHelp.setOnClickListener {
            BackgroundDialogFragment.newInstance().show(supportFragmentManager, "BackgroundDialogFragment")
        }

        // Order matters: icon check, then validation, then collectOrganizationInfo writes the form
        // into the stored info that submitAuthentication sends. For osId values other than 1001
        // and 1003 the info is collected but nothing further happens.
        binding.tvStepNext.setOnClickListener {
            when {
                !organizationIcon.isNullOrEmpty() -> {
                    if (validateInputs()) {
                        collectOrganizationInfo()
                        when (NetworkConfig.osId) {
                            "1001" -> {
                                submitAuthentication()
                            }

                            "1003" -> {
                                SupplementaryProofActivity.start(
                                    context,
                                    bundle = intent.extras
                                )

                            }
                        }
                    }
                }

                else -> {
                    ToastUtils.showToast("请上传头像")
                }
            }
        }
        when (NetworkConfig.osId) {
            "1001" -> {
                binding.tvStepTotal.text = "2"
                binding.tvStepNext.text = "提交"
                binding.llAgree.root.visibility = View.VISIBLE
                // Keeps the enabled color so the checkbox listener can restore it; newColor is the
                // variant MaskUtils.withAlpha builds with 0.3.
                val oldColor = binding.tvStepNext.delegate.backgroundColor
                val newColor = MaskUtils.instance.withAlpha(0.3f, oldColor)
                binding.tvStepNext.setBackgroundColor(newColor)

                // The button is clickable only while the agreement is checked, with its color
                // switched to match; it starts unclickable below.
                binding.llAgree.cbAgreement.setOnCheckedChangeListener { compoundButton, b ->
                    if (b) {
                        binding.tvStepNext.isClickable = true
                        binding.tvStepNext.setBackgroundColor(oldColor)
                    } else {
                        binding.tvStepNext.isClickable = false
                        binding.tvStepNext.setBackgroundColor(newColor)
                    }
                }
                binding.tvStepNext.isClickable = false
            }

            "1003" -> {
                binding.tvStepTotal.text = "3"
                binding.tvStepNext.text = "下一步"
                binding.llAgree.root.visibility = View.GONE
                binding.tvStepNext.isClickable = true
            }

        }
    }

    /**
     * Loads the saved organization detail into the form and remembers its icon, so an icon
     * uploaded earlier already satisfies the next-step check.
     */
    private fun fillOrganizationInfo(hideName: Boolean) {
        binding.apply {
            val infoBean = AuthHelper.instance.organizationDetail
            organizationIcon = infoBean.organizationIcon
            Glide.with(context)
                .load(BaseUrls.resolveImageUrl(organizationIcon))
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(context, R.color.bg_FFEBEE)
                    )
                )
                .into(binding.ivCompanyAvatar)

            ievBusinessType.setContentWithEnable(getOrgTypeName(infoBean.organizationType), hideName)
            ievDepositBankNumber.setContentWithEnable(infoBean.depositBankNumber, true)
            ievDepositBank.setContentWithEnable(infoBean.depositBankName, true)
            ievOrganizationDepositBankPhone.setContentWithEnable(
                infoBean.depositBankPhone,
                true
            )
            ievOrganizationEmail.setContentWithEnable(infoBean.organizationEmail, true)
            ievContactPerson.setContentWithEnable(infoBean.contactPersonName, true)
            // Falls back to the logged-in account phone when the stored contact phone is null or
            // empty.
            if (infoBean.contactPersonPhone.isNullOrEmpty()) ievContactPhone.setContentWithEnable(
                LoginManager.getAccountPhone(),
                true
            ) else ievContactPhone.setContentWithEnable(infoBean.contactPersonPhone, true)
        }
    }

    /**
     * Sends the organization info held by UserAuthStore, so collectOrganizationInfo must run
     * first. On success it opens the review screen and finishes the earlier certification screens
     * and this one through ActivityHolder; on error it only shows the server message.
     */
    fun submitAuthentication() {
        val param = AuthenticationBusinessParam()
        param.enterpriseAuthenticationInfo = UserAuthStore.getOrganizationInfo()
        param.authType = 2

        AuthModule.authService.authorizeOrg(UserAuthStore.getOrganizationInfo())
            .compose(LifecycleTransformers.bindLifecycle())
            .subscribe(object : ApiCallback<Any>() {
                override fun onError(exception: ApiException?) {
                    ToastUtils.showToast(exception?.errorMessage)
                }

                override fun onSuccess(t: Any?) {
                    EnterpriseReviewActivity.start(context)
                    ActivityHolder.getInstance().finishActivity(CertPreparationMaterialsActivity::class.java)
                    ActivityHolder.getInstance().finishActivity(EnterpriseCertificationActivity::class.java)
                    ActivityHolder.getInstance().finishActivity(BusinessBasicActivity::class.java)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handled before the RESULT_OK gate below but also needs RESULT_OK; the item then shows a
        // fixed "set" label, never the password itself.
        if (resultCode == RESULT_OK && requestCode == 291) {
            password = data?.getStringExtra("password")
            binding.ievOneAccountLoginPassword.content = "已设置"
        }

        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 2 && data != null) {
            var imageUri: Uri?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //判断系统版本
                imageUri = Uri.parse("file:///" + FileUtils.resolvePath(this, data.data))
            } else {
                imageUri = data.data
            }
            if (imageUri != null) {
                val uCrop = UCrop.of(imageUri, Uri.fromFile(File(cacheDir, iconFileName)))
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                uCrop.withOptions(options)
                uCrop.start(this)
            } else {
                ToastUtils.showToast("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            val uCrop = UCrop.of(ImagePicker.imageUri, Uri.fromFile(File(cacheDir, iconFileName)))
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            uCrop.withOptions(options)
            uCrop.start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            val cutPath = resultUri?.path
            val sFile = licenseImage
            if (sFile != null) {
                val file = File(cutPath)
                val fileLists = ImageCompressor.compress(file.absolutePath, 640000)
                if (fileLists != null && fileLists.size > 0) {
                    for (path in fileLists) {
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showError("上传异常")
                            return
                        }
                        LogUtils.debug("wdf压缩之后大小：===" + FileSizeFormatter.format(File(path)))

                        // The upload service is looked up through the router; if the result is not
                        // an IUpload, nothing is uploaded. The callback stores the returned url as
                        // organizationIcon and reloads the avatar.
                        RouterFacade.navigateInContext(this, "/upload/uploadFile")
                            .let { navigator ->
                                (navigator as? IUpload)?.upload(File(path)) { url ->
                                    organizationIcon = url
                                    Glide.with(this)
                                        .load(BaseUrls.resolveImageUrl(url))
                                        .placeholder(
                                            ColorDrawable(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.bg_FFEBEE
                                                )
                                            )
                                        )
                                        .into(binding.ivCompanyAvatar)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Copies the icon, password and form fields into UserAuthStore's organization info;
     * organizationType comes from AuthHelper's detail, not from the picker.
     */
    fun collectOrganizationInfo() {
        UserAuthStore.getOrganizationInfo().apply {
            organizationIcon = this@BusinessBasicActivity.organizationIcon
            password = this@BusinessBasicActivity.password
            organizationType = AuthHelper.instance.organizationDetail.organizationType
            depositBankNumber = binding.ievDepositBankNumber.content
            depositBankName = binding.ievDepositBank.content
            depositBankPhone = binding.ievOrganizationDepositBankPhone.content
            organizationEmail = binding.ievOrganizationEmail.content
            contactPersonName = binding.ievContactPerson.content
            contactPersonPhone = binding.ievContactPhone.content
        }
    }

    /**
     * Every empty required item gets the error state, but only the first one raises a toast. Both
     * phone fields need at least 11 characters, so a 10-character entry fails. A short bank phone
     * still lets the later check run, while a short contact phone returns false at once.
     */
    fun validateInputs(): Boolean {
        var flag = true
        requiredItems.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                if (flag) ToastUtils.showToast("请填写" + it.title)
                flag = false
            }
        }
        if (binding.ievOrganizationDepositBankPhone.content.length < 11) {
            ToastUtils.showToast("请填写正确开户行预留手机号")
            flag = false
        }
        if (binding.ievContactPhone.content.length < 11) {
            ToastUtils.showToast("请填写正确联系电话")
            return false
        }
        return flag
    }
}
