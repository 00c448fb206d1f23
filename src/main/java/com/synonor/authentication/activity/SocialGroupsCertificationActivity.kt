/*
 * Drives the certification form for a social group or another kind of organization, seeded from
 * the shared AuthHelper.organizationDetail. The user picks a region, a logo and a certificate
 * image, requests an SMS code and sets a password, and the form is then posted for review. Each
 * image goes from the picker through a crop step and compression to an upload, and
 * pendingRequestCode carries which image is in flight across those activity results. Typing a name
 * of three or more characters asks whether that organization is already certified; a hit replaces
 * the shared detail and offers to join it instead. Required fields are checked before submit.
 */
package com.synonor.authentication.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.bean.param.UserSendSmsParam
import com.synonor.authentication.databinding.ActivitySocialGroupsCertificationBinding
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.OrganizationDetailInfo
import com.yalantis.ucrop.UCrop
import app.common.FileUtils
import util.ImageCompressor
import utils.FileSizeFormatter
import utils.KeyboardUtils
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import java.io.File
import base.BaseActivity
import callback.ApiCallback
import router.RouterFacade
import logging.LogUtils
import app.auth.getOrgTypeName as getOrganizationTypeName
import app.picker.CityPicker
import app.common2.LoginManager
import app.auth3.AuthModule
import titlebar.TitleBar
import androidx.core.content.ContextCompat

@Route(path = "/auth/social")
class SocialGroupsCertificationActivity : BaseActivity() {
    /** 标题，按组织类型区分 */
    private val tvTitleText: String
        get() {
            // Type 5 gets the social-group title; any other value gets the other-organization
            // title.
            val organizationType = AuthHelper.organizationDetail.organizationType
            return if (organizationType == 5) {
                "社会团体认证"
            } else {
                "其他组织认证"
            }
        }
    /**
     * The first read inflates the layout and installs it as the content view, so whichever hook
     * touches binding first sets up the screen; later reads reuse the same instance.
     */
    private val binding: ActivitySocialGroupsCertificationBinding by lazy {
        val binding = ActivitySocialGroupsCertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    /**
     * Filled in initView with the CzItemEditView children of llSocialGroups; checkRequiredFields
     * flags each one that is left empty.
     */
    private val editViews: MutableList<CzItemEditView> = mutableListOf()
    private var imagePicker: ImagePicker? = null
    /** 头像、证书等 请求码 */
    private var avatarRequestCode = 291
    /**
     * Picker results are routed by their offset from these two codes: one more is the camera case
     * and two more is the gallery case, as the branch comments in onActivityResult show.
     */
    private var certificateRequestCode = 292
    /** 本次选的证书的图片url */
    private var businessLicenseUrl: String? = ""
    /** 组织logo的链接 */
    private var organizationIcon: String? = ""
    /** 设置密码页面返回的密码 */
    private var password: String? = ""
    /** 裁剪输出的文件名 */
    private val iconFileName = "organizationIconUrl.png"
    /**
     * Tells which image, avatar or certificate, the current pick, crop and upload belongs to. It
     * is set on click, re-derived from each picker result, and read again when the upload returns.
     */
    private var pendingRequestCode: Int = 0
    /**
     * Copied from the shared detail in fillOrganizationInfo and sent unchanged on submit.
     */
    private var organizationType: Int? = null
    /**
     * These are internal so InitViewCallback can store the picked region; they are seeded from the
     * shared detail and sent on submit.
     */
    internal var registerProvinceCode: String? = ""
    internal var registerDistrictCode: String? = ""
    internal var registerCityCode: String? = ""

    override fun initTitleBar() {
        super.initTitleBar()
        TitleBar.Builder(this)
            .title(tvTitleText)
            .build()
    }

    override fun initView() {
        super.initView()
        val binding = binding
        // Type 5 uses the group name and mailbox labels from resources; every other type gets the
        // organization wording.
        val organizationType = AuthHelper.organizationDetail.organizationType
        if (organizationType == 5) {
            binding.ievGroupName.setTitle(getString(R.string.group_name))
            binding.ievGroupMailbox.setTitle(getString(R.string.group_mailbox))
        } else {
            binding.ievGroupName.setTitle("组织名称")
            binding.ievGroupMailbox.setTitle("组织邮箱")
        }
        // fillOrganizationInfo, called below, overwrites this with the detail's contact phone.
        binding.ievContactPhone.setContent(LoginManager.getAccountPhone())

        // Cleared so that running initView again does not add the same fields twice.
        if (editViews.isNotEmpty()) {
            editViews.clear()
        }
        reloadOrganization()

        // Only direct children are scanned, so a CzItemEditView nested deeper is left out of the
        // required-field check.
        val childCount = binding.llSocialGroups.childCount
        for (i in 0 until childCount) {
            val child = binding.llSocialGroups.getChildAt(i)
            if (child is CzItemEditView) {
                editViews.add(child)
            }
        }

        binding.apply {
            clAvatar.setOnClickListener(this@SocialGroupsCertificationActivity::onAvatarClick)
            ievLocation.setOnClickListener(this@SocialGroupsCertificationActivity::onLocationClick)
            tvFetchVerifyCode.setOnClickListener(this@SocialGroupsCertificationActivity::onVerifyCodeClick)
            ievOneAccountLoginPassword.setOnClickListener(this@SocialGroupsCertificationActivity::onPasswordClick)
            ivCertificatePicture.setOnClickListener(this@SocialGroupsCertificationActivity::onCertificateClick)
            tvSubmit.setOnClickListener(this@SocialGroupsCertificationActivity::onSubmitClick)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result with request code 291 is read as the set-password reply: it takes the
        // password extra and marks the row as set. The offset branches below do not match 291
        // itself.
        if (requestCode == 291 && resultCode == RESULT_OK) {
            password = data?.getStringExtra("password")
            binding.ievOneAccountLoginPassword.content = "已设置"
        }
        if (resultCode != RESULT_OK) {
            return
        }
        // This is the gallery case. Because 293 is both avatar plus two and certificate plus one,
        // it counts as an avatar gallery pick only while the certificate is not pending. For
        // example, with pendingRequestCode 292, a 293 result falls through to the camera branch
        // and becomes a certificate crop with pending set to 292.
        if (((requestCode - avatarRequestCode == 2 && pendingRequestCode != certificateRequestCode) || requestCode - certificateRequestCode == 2) && data != null) {
            // 从相册选取后裁剪
            pendingRequestCode = requestCode - 2
            // Below Android Q, the picked Uri is resolved to a file path and rebuilt as a file Uri
            // before cropping; from Q on, the returned Uri is passed as is.
            val cropUri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri.parse("file:///" + FileUtils.resolve(this, data.data))
            } else {
                data.data
            }
            if (cropUri != null) {
                // The avatar and the certificate crop to the same cache file, so each crop
                // overwrites the previous one.
                UCrop.of(
                    cropUri, Uri.fromFile(
                        File(cacheDir, iconFileName)
                    )
                ).withOptions(UCrop.Options().apply {
                    setShowCropFrame(false)
                    setShowCropGrid(false)
                    setCircleDimmedLayer(false)
                    setHideBottomControls(true)
                }).start(this)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode - avatarRequestCode == 1 || requestCode - certificateRequestCode == 1) {
            // 拍照后裁剪
            pendingRequestCode = requestCode - 1
            // Crops the photo that the picker saved at ImagePicker.photoUri.
            UCrop.of(ImagePicker.photoUri, Uri.fromFile(File(cacheDir, iconFileName)))
                .withOptions(UCrop.Options().apply {
                    setShowCropFrame(false)
                    setShowCropGrid(false)
                    setCircleDimmedLayer(false)
                    setHideBottomControls(true)
                }).start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A crop result without data gives no output path.
            val resultUri: Uri? = if (data != null) {
                UCrop.getOutput(data)
            } else {
                null
            }
            val imagePath = resultUri?.path
            // 上传本地路径，获取线上路径
            if (imagePicker != null) {
                val file = File(imagePath!!)

                // The compressed paths are uploaded one by one. An empty path shows an error and
                // returns from onActivityResult, so no later path is uploaded.
                val paths: List<String>? = ImageCompressor.compress(
                    file.absolutePath, 800 * 800
                )
                paths?.takeIf { it.size > 0 }?.forEach {
                    if(TextUtils.isEmpty(it)) {
                        ToastUtils.error("上传异常")
                        return
                    } else {
                        LogUtils.log("wdf压缩之后大小：===${FileSizeFormatter.format(File(it))}")

                        (RouterFacade.navigateInContext(
                            this, "/upload/uploadFile"
                        ) as? IUpload)?.upload(File(it)) {
                            // pendingRequestCode is read when the upload returns, and it decides
                            // whether the online path becomes the logo or the certificate and
                            // which preview is reloaded.
                            when (pendingRequestCode) {
                                avatarRequestCode -> {
                                    organizationIcon = it
                                    Glide.with(this)
                                        .load(BaseUrls.resolveImageUrl(it))
                                        .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.bg_FFEBEE)))
                                        .into(binding.ivCompanyAvatar)
                                }
                                certificateRequestCode -> {
                                    businessLicenseUrl = it
                                    Glide.with(this)
                                        .load(BaseUrls.resolveImageUrl(it))
                                        .placeholder(R.drawable.auth_default_business_license)
                                        .into(binding.ivCertificatePicture)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 点击头像
     */
    private fun onAvatarClick(view: View) {
        // Marks the avatar as pending before the picker is created, so the later crop and upload
        // results update the logo.
        pendingRequestCode = avatarRequestCode
        imagePicker = ImagePicker.create(this, "enterprise_avatar.png")
            .setRequestCode(avatarRequestCode)
    }

    /**
     * 点击地区
     */
    private fun onLocationClick(view: View) {
        // If CityPicker.getInstance returns null, no picker is shown; a chosen region is applied
        // through InitViewCallback.
        KeyboardUtils.hide(this)
        CityPicker.getInstance(this)?.showPickerView(
            this, null, InitViewCallback(this, binding)
        )
    }

    private val taxTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 名称不少于三个字时查询该组织是否已被认证
                if (binding.ievGroupName.content.length >= 3) {
                    // Each edit that leaves the name at three or more characters sends its own
                    // query.
                    AuthModule.authService.queryDetailByName(binding.ievGroupName.content)
                        .compose(LifecycleTransformers.bindToLifecycle(this@SocialGroupsCertificationActivity))
                        .subscribe(object : ApiCallback<OrganizationDetailInfo>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.show(e?.errorMessage)
                            }

                            override fun onSuccess(data: OrganizationDetailInfo?) {
                                // Only a result with a non-empty unifiedCreditCode counts as
                                // already certified. It replaces the shared detail, which the join
                                // dialog and a later submit then read; other results are ignored.
                                data?.takeIf { it.unifiedCreditCode.isNullOrEmpty().not() }?.let {
                                    AuthHelper.organizationDetail = it
                                    showHasCertifiedDialog()
                                }
                            }

                        })
                }
            }

        }
    }

    /**
     * 点击获取验证码
     */
    private fun onVerifyCodeClick(view: View?) {
        // The SMS goes to the phone shown in the contact field, and the countdown starts only
        // after sending succeeds.
        val param = UserSendSmsParam()
        param.captchaType = "6"
        param.userPhone = binding.ievContactPhone.content

        AuthModule.authService.sendUserSms(param).compose(
            LifecycleTransformers.bindToLifecycle(this)
        ).subscribe(object : ApiCallback<Any>() {
            override fun onSuccess(data: Any?) {
                verifyCodeTimer.start()
                ToastUtils.show("发送成功")
            }

            override fun onError(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }

    /**
     * 点击登录密码
     */
    private fun onPasswordClick(view: View) {
        SetPasswordActivity.start(this)
    }

    /**
     *  获取验证码 倒计时
     */
    private val verifyCodeTimer = object : CountDownTimer(60_000, 1_000) {
        // After the 60-second countdown, restores the label and lets the button be tapped again.
        override fun onFinish() {
            binding.tvFetchVerifyCode.text = "获取验证码"
            binding.tvFetchVerifyCode.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows the whole seconds left plus one; for example, 59,999 ms left gives 59 + 1 =
            // 60.
            binding.tvFetchVerifyCode.text = String.format("（%ss）", millisUntilFinished / 1_000 + 1)
            binding.tvFetchVerifyCode.isClickable = false
        }
    }

    /**
     * 验证必填项
     */
    private fun checkRequiredFields(): Boolean {
        // A missing image stops at its own toast, but every empty text field is flagged before
        // false is returned, so all of them show their error state at once.
        var passAll = true
        if (organizationIcon.isNullOrEmpty()) {
            ToastUtils.show("请上传团体头像")
            return false
        }
        if (businessLicenseUrl.isNullOrEmpty()) {
            ToastUtils.show("请上传证书图片")
            return false
        }

        editViews.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                passAll = false
            }
        }
        return passAll
    }

    /**
     * 选择一张证书凭证
     */
    private fun onCertificateClick(view: View) {
        // Marks the certificate as pending so the crop and upload results update the certificate
        // image.
        pendingRequestCode = certificateRequestCode
        imagePicker =
            ImagePicker.create(this, "CertificatePicture.png").setRequestCode(certificateRequestCode)
    }

    /**
     * 提交
     */
    private fun onSubmitClick(view: View) {
        // Nothing is sent unless both images are set and every collected field has content.
        if (checkRequiredFields()) {
            submitAuthentication()
        }
    }

    /**
     * 重新加载页面上的认证机构
     */
    private fun reloadOrganization() {
        // 把获取到的组织信息填充到输入框里面
        fillOrganizationInfo()
        // A typed name is checked against the registry; the name filled in above is not.
        binding.ievGroupName.textWatcher = taxTextWatcher
    }

    /**
     * 提交申请
     */
    private fun submitAuthentication() {
        val param = AuthenticationBusinessParam()
        param.authType = 2
        val info = OrganizationDetailInfo()
        val binding = binding
        // Reads the shared detail at submit time, so an organization found by the name query
        // supplies the id.
        info.organizationId = AuthHelper.organizationDetail.organizationId
        // Image URLs come from fillOrganizationInfo or from a later upload. The password stays
        // empty until the set-password screen returns one.
        info.organizationIcon = organizationIcon
        info.organizationType = organizationType
        info.organizationName = binding.ievGroupName.content
        info.contactPersonName = binding.ievContactPerson.content
        info.organizationEmail = binding.ievGroupMailbox.content
        info.contactPersonPhone = binding.ievContactPhone.content
        info.captcha = binding.ievVerificationCode.content
        info.password = password
        info.businessLicenseImg = businessLicenseUrl
        info.registerProvinceCode = registerProvinceCode
        info.registerCityCode = registerCityCode
        info.registerDistrictCode = registerDistrictCode
        param.enterpriseAuthenticationInfo = info

        // Posts the form for review. Success opens the review screen and finishes this activity;
        // an error shows the server message.
        AuthModule.authService.authorizeOrg(info)
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    EnterpriseReviewActivity.start(this@SocialGroupsCertificationActivity)
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

            })
    }

    /**
     * 获取后填充到界面上
     */
    private fun fillOrganizationInfo() {
        val binding = binding
        // Seeds the form from the shared detail, so a stored logo and certificate already satisfy
        // checkRequiredFields without a new upload.
        val info = AuthHelper.organizationDetail
        binding.apply {
            organizationIcon = info.organizationIcon
            Glide.with(this@SocialGroupsCertificationActivity)
                .load(BaseUrls.resolveImageUrl(organizationIcon)).placeholder(
                    ColorDrawable(ContextCompat.getColor(this@SocialGroupsCertificationActivity, R.color.bg_FFEBEE))
                ).into(ivCompanyAvatar)
            organizationType = info.organizationType
            ievEnterpriseType.setContentWithEnable(getOrganizationTypeName(info.organizationType), false)
            ievGroupName.setContentWithEnable(info.organizationName, false)
            registerProvinceCode = info.registerProvinceCode
            registerCityCode = info.registerCityCode
            registerDistrictCode = info.registerDistrictCode
            // The location text becomes null when CityPicker.getInstance returns null.
            ievLocation.setContent(CityPicker.getInstance(this@SocialGroupsCertificationActivity)
                ?.getRegionName(registerProvinceCode, registerCityCode, registerDistrictCode))
            ievContactPerson.setContent(info.contactPersonName)
            ievGroupMailbox.setContent(info.organizationEmail)
            ievContactPhone.setContent(info.contactPersonPhone)
            businessLicenseUrl = info.businessLicenseImg
            Glide.with(this@SocialGroupsCertificationActivity)
                .load(BaseUrls.resolveImageUrl(info.businessLicenseImg))
                .placeholder(ContextCompat.getDrawable(this@SocialGroupsCertificationActivity, R.drawable.auth_default_business_license))
                .into(ivCertificatePicture)
        }
    }

    /**
     * 显示已经被认证dialog
     */
    private fun showHasCertifiedDialog() {
        val newInstance = PromptDialogFragment.newInstance(
            "该企业已被认证，审核通过后可加入企业",
            "加入企业"
        )
        newInstance.show(supportFragmentManager, "tag")

        // The positive button joins the organization found by the name query, using the
        // unifiedCreditCode of the shared detail. On success, JoinOrganizationCallback closes the
        // dialog and this screen.
        newInstance.setPositiveCallback {
            val param =
                JoinOrganizationParam(AuthHelper.organizationDetail.unifiedCreditCode)

            AuthModule.authService.joinOrganization(param).compose(
                LifecycleTransformers.bindToLifecycle(this)
            ).subscribe(JoinOrganizationCallback(this, newInstance))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no tick updates the views after the activity is destroyed.
        verifyCodeTimer.cancel()
    }

}
