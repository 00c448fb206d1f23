/*
 * Collects an enterprise's details in a form, prefills it from
 * AuthHelper.instance.organizationDetail, and on Next copies the fields into
 * UserAuthStore.organizationDetail() before opening BusinessBasicActivity. Typing a company name
 * sends a fuzzy search whose results fill rvCompanyName. An 18-character credit code is checked
 * with checkCreditCode; if that organization is already certified, a dialog offers to join it
 * instead. The license image goes from onActivityResult through a UCrop crop, Luban compression
 * and an IUpload upload, and the returned value is kept in businessLicensePath. initView must run
 * before any click, because it fills editViews for validateForm and sets every click listener.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.DateUtils
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.adapter.CreditCodeCompanyListAdapter
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.databinding.ActivityEnterpriseCertificationBinding
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import com.yalantis.ucrop.UCrop
import app.network.NetworkConfig
import app.picker.CityPicker
import app.picker.TimePicker
import app.auth3.AuthModule
import router.RouterFacade
import app.user.UserAuthStore
import lifecycle.bindLifecycle
import callback.ApiCallback
import utils.ActivityNavigator
import app.common.FileUtils
import utils.FileSizeFormatter
import utils.KeyboardUtils
import utils.ToastUtils
import logging.LogUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Calendar

/**
 * 企业认证，填写企业信息
 */
class EnterpriseCertificationActivity : BaseEnterpriseCertActivity() {
    companion object {
        /**
         * The optional bundle becomes the intent's extras, and onNextClick passes those same
         * extras on to BusinessBasicActivity.
         */
        fun start(context: Context, bundle: Bundle? = null) {
            ActivityNavigator.start(bundle, context, EnterpriseCertificationActivity::class.java)
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so whichever member touches
     * binding first also sets the screen's content; initView does this through binding.run.
     */
    private val binding by lazy { ActivityEnterpriseCertificationBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * One adapter instance is kept for the activity; initView attaches it to rvCompanyName and
     * each search replaces its data.
     */
    private val companyAdapter by lazy { CreditCodeCompanyListAdapter() }
    /**
     * Assigned only in onLicenseClick; a crop result is compressed and uploaded only while this is
     * non-null, so a crop result before the first license tap is dropped.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * The required fields, rebuilt by initView; validateForm marks any of them that is empty.
     */
    private val editViews: MutableList<CzItemEditView> = mutableListOf()

    /**
     * Holds either the stored businessLicenseImg or the value returned by the upload, and
     * collectOrganizationInfo copies it into businessLicenseImg.
     */
    private var businessLicensePath: String? = ""
    /**
     * The three region codes come either from the area picker or from the stored organization;
     * fillOrganizationInfo sets all three to "" when any stored code is null.
     */
    private var provinceCode: String? = ""
    private var districtCode: String? = ""
    private var cityCode: String? = ""

    /**
     * Both crop paths write to this same cache file, so each crop overwrites the one before it.
     */
    private val croppedImageName = "cropped_image_name.png"

    /**
     * Set only in taxTextWatcher's success callback, right before showHasCertifiedDialog, which is
     * its only reader; reading it earlier would throw.
     */
    private lateinit var certifiedOrganization: OrganizationDetailInfo

    private val companyNameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Each edit sends one search with the whole current text, including an empty text
            // after everything is deleted.
            searchCompany(s.toString())
        }
    }

    /**
     * Lazy, so the watcher and its binding access are created only when fillOrganizationInfo first
     * attaches it.
     */
    private val taxTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 18 triggers the lookup: typing the 18th character sends
                // it, while 17 or 19 characters send nothing.
                if (binding.ievCompanyTax.content.length == 18) {
                    AuthModule.authService.checkCreditCode(binding.ievCompanyTax.content)
                        .compose(bindLifecycle())
                        .subscribe(object : ApiCallback<OrganizationDetailInfo>() {
                            override fun onError(t: ApiException?) {
                                ToastUtils.show(t?.errorMessage)
                            }

                            override fun onSuccess(data: OrganizationDetailInfo?) {
                                // A null result or one not yet certified leaves the form as it is,
                                // with no message.
                                if (data?.hasCertified == true) {
                                    // The certified organization is kept before the dialog
                                    // opens. The join request then reads its unifiedCreditCode
                                    // from here.
                                    certifiedOrganization = data
                                    showHasCertifiedDialog()
                                }
                            }
                        })
                }
            }
        }
    }

    private fun ActivityEnterpriseCertificationBinding.onBusinessTermClick(view: View) {
        // The keyboard is hidden first so it does not stay open over the picker; the chosen date
        // string is written straight into ievBusinessTerm.
        KeyboardUtils.hideKeyboard(this@EnterpriseCertificationActivity)
        TimePicker.TimePickerHelper.showTimePicker(
            this@EnterpriseCertificationActivity,
            Calendar.getInstance(),
            null,
            "长期",
            booleanArrayOf(true, true, true, false, false, false)
        ) { date ->
            ievBusinessTerm.content = date
        }
    }

    private fun ActivityEnterpriseCertificationBinding.onAreaClick(view: View) {
        KeyboardUtils.hideKeyboard(this@EnterpriseCertificationActivity)
        // The picker hands back four values: the first is the text shown in ievArea, and the
        // second, third and fourth are stored as province, city and district codes. If getInstance
        // returns null, no picker appears.
        CityPicker.getInstance(this@EnterpriseCertificationActivity)?.showPickerView(this@EnterpriseCertificationActivity) { aCode, bCode, cCode, dCode ->
            provinceCode = bCode
            districtCode = dCode
            cityCode = cCode
            ievArea.content = aCode
        }
    }

    private fun ActivityEnterpriseCertificationBinding.onLicenseClick(view: View) {
        // Building the picker also stores it in imagePicker, which the crop-result branch of
        // onActivityResult requires.
        imagePicker = ImagePicker.create(this@EnterpriseCertificationActivity, "BusinessLicense.png").build()
    }

    private fun ActivityEnterpriseCertificationBinding.onNextClick(view: View) {
        // Nothing is copied or opened unless every check in validateForm passes.
        if (validateForm()) {
            collectOrganizationInfo()
            BusinessBasicActivity.start(this@EnterpriseCertificationActivity, intent.extras)
        }
    }

    private fun ActivityEnterpriseCertificationBinding.onContainerClick(view: View) {
        // Tapping the surrounding container hides the suggestion list.
        rvCompanyName.visibility = View.GONE
    }

    /**
     * Luban calls this to rename each compressed file; the name comes from
     * DateUtils.getCreateFileName with the "CMP_" prefix. A dot that only appears in a directory
     * does not count, so "/a.b/img" gives ".jpg".
     */
    private fun buildUploadFileName(path: String): String {
        var extension: String
        // The extension is everything from the last dot of the file name. For example, "img.png"
        // gives ".png", and a file name with no dot gives ".jpg".
        val pathIndex = path.lastIndexOf(".")
        // 文件扩展名
        extension = if (pathIndex != -1 && pathIndex > path.lastIndexOf("/")) {
            path.substring(pathIndex)
        } else {
            ".jpg"
        }

        return DateUtils.getCreateFileName("CMP_") + extension
    }

    /**
     * Writes into the object returned by UserAuthStore.organizationDetail(). The organizationId
     * comes from AuthHelper rather than from the form, and the region codes and license path come
     * from this activity's fields, not from views.
     */
    private fun collectOrganizationInfo() {
        val organizationDetail = UserAuthStore.organizationDetail()
        binding.run {
            organizationDetail.organizationId = AuthHelper.instance.organizationDetail.organizationId
            organizationDetail.organizationName = ievCompanyName.content
            organizationDetail.unifiedCreditCode = ievCompanyTax.content
            organizationDetail.legalPersonName = ievCompanyLegalName.content
            organizationDetail.legalPersonPhone = ievCompanyLegalPhone.content
            organizationDetail.legalPersonCardNo = ievCompanyLegalIdCard.content
            organizationDetail.certificateValidityTerm = ievBusinessTerm.content
            organizationDetail.registerAddress = ievRegisteredAddress.content
            organizationDetail.registerProvinceCode = provinceCode
            organizationDetail.registerDistrictCode = districtCode
            organizationDetail.registerCityCode = cityCode
            organizationDetail.businessScope = ievScopeOfBusiness.content
            organizationDetail.businessLicenseImg = businessLicensePath
        }
    }

    /**
     * Every check runs and none returns early, so one tap can mark several fields and show several
     * toasts.
     */
    private fun validateForm(): Boolean {
        var result = true
        val t = binding
        // Each required field that is empty is put in its error state and named in a toast.
        editViews.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                ToastUtils.show("请填写${it.title}")
                result = false
            }
        }

        // Only length is checked: a 10-digit phone fails, while 11 or more characters of any kind
        // pass. The ID check below works the same way with 18.
        if (t.ievCompanyLegalPhone.content.length < 11) {
            ToastUtils.show("请填写正确法人/经营者手机号")
            result = false
        }

        if (t.ievCompanyLegalIdCard.content.length < 18) {
            ToastUtils.show("请填写正确法人身份证号")
            result = false
        }
        return result
    }

    /**
     * The form is filled only after AuthHelper.loadOrganization calls back. The name watcher is
     * cleared while the name is set and restored afterwards, so the filled-in name does not start
     * a search.
     */
    private fun ActivityEnterpriseCertificationBinding.loadCurrentOrganization() {
        AuthHelper.instance.loadOrganization(this@EnterpriseCertificationActivity) {
            ievCompanyName.textWatcher = null
            ievCompanyName.setContentWithEnable(
                AuthHelper.instance.organizationDetail.organizationName,
                !AuthHelper.instance.isEnterpriseType
            )
            ievCompanyName.textWatcher = companyNameWatcher
            fillOrganizationInfo(!AuthHelper.instance.isEnterpriseType)
        }
    }

    /**
     * Always asks for the first page of 10 matches for the given keyword.
     */
    private fun searchCompany(keyword: String) {
        val param = QccFuzzySearchParam().apply {
            this.keyword = keyword
            this.pageNo = 1
            this.pageSize = 10
            this.pageQueryFlag = true
        }
        AuthModule.authService.fuzzySearchQcc(param)
            .compose(bindLifecycle())
            .subscribe(object : ApiCallback<ConditionBean<QccFuzzySearchInfo>>() {
                override fun onError(t: ApiException?) {
                    // A failed search hides the list rather than showing an error.
                    binding.rvCompanyName.visibility = View.GONE
                }

                override fun onSuccess(data: ConditionBean<QccFuzzySearchInfo>?) {
                    // A null response, or null or empty results, hides the list.
                    if (data?.results.isNullOrEmpty()) {
                        binding.rvCompanyName.visibility = View.GONE
                    } else {
                        binding.rvCompanyName.visibility = View.VISIBLE
                        if (data!!.results!!.size > 4) {
                            // Null entries are dropped before the list reaches the adapter.
                            companyAdapter.setNewData(data.results.filterNotNull().toMutableList())
                        } else {
                            companyAdapter.setNewData(data.results.filterNotNull().toMutableList())
                        }
                    }
                }
            })
    }

    private fun ActivityEnterpriseCertificationBinding.showOrganizationName() {
        // The name can be edited only when isEnterpriseType is false; the other fields follow the
        // same rule through fillOrganizationInfo.
        ievCompanyName.setContentWithEnable(
            AuthHelper.instance.organizationDetail.organizationName,
            !AuthHelper.instance.isEnterpriseType
        )

        fillOrganizationInfo(!AuthHelper.instance.isEnterpriseType)
    }

    /**
     * Phone and ID number are always editable; every other field follows editable. The watchers
     * are attached at the end, after all values are set.
     */
    private fun ActivityEnterpriseCertificationBinding.fillOrganizationInfo(editable: Boolean) {
        val organization = AuthHelper.instance.organizationDetail

        ievCompanyTax.setContentWithEnable(organization.unifiedCreditCode, editable)
        ievCompanyLegalName.setContentWithEnable(organization.legalPersonName, editable)
        ievCompanyLegalPhone.setContentWithEnable(organization.legalPersonPhone, true)
        ievCompanyLegalIdCard.setContentWithEnable(organization.legalPersonCardNo, true)
        ievBusinessTerm.setContentWithEnable(organization.certificateValidityTerm, editable)
        // The codes are copied first and then checked against the organization's own values. For
        // example, a province and city with a null district sets all three to "" and leaves the
        // area blank.
        this@EnterpriseCertificationActivity.provinceCode = organization.registerProvinceCode
        this@EnterpriseCertificationActivity.cityCode = organization.registerCityCode
        this@EnterpriseCertificationActivity.districtCode = organization.registerDistrictCode
        if (organization.registerProvinceCode == null || organization.registerCityCode == null || organization.registerDistrictCode == null) {
            this@EnterpriseCertificationActivity.provinceCode = ""
            this@EnterpriseCertificationActivity.cityCode = ""
            this@EnterpriseCertificationActivity.districtCode = ""
            ievArea.setContentWithEnable("", editable)
        } else {
            ievArea.setContentWithEnable(
                CityPicker.getInstance(this@EnterpriseCertificationActivity)?.getRegionName(provinceCode, cityCode, districtCode),
                editable
            )
        }
        ievRegisteredAddress.setContentWithEnable(organization.registerAddress, editable)
        ievScopeOfBusiness.setContentWithEnable(organization.businessScope, editable)
        // The stored image is kept as the current license, so pressing Next without a new upload
        // submits it unchanged.
        businessLicensePath = organization.businessLicenseImg
        // The default license drawable is shown until the image loads, and stays if there is none.
        Glide.with(context)
            .load(BaseUrls.resolveImageUrl(organization.businessLicenseImg))
            .placeholder(ContextCompat.getDrawable(this@EnterpriseCertificationActivity, R.drawable.auth_default_business_license))
            .into(ivBusinessLicense)
        // Typing searches names and looks credit codes up; the values filled in above do not.
        ievCompanyName.textWatcher = companyNameWatcher
        ievCompanyTax.textWatcher = taxTextWatcher
    }

    private fun showHasCertifiedDialog() {
        val dialog = PromptDialogFragment.newInstance(
            "该企业已被认证，审核通过后可加入企业",
            "加入企业"
        )
        dialog.show(supportFragmentManager, "tag")

        // The callback is set after show(). On confirm, the join request sends the certified
        // organization's credit code; an error only shows a toast and the dialog stays open.
        dialog.setPositiveCallback {
            val param = JoinOrganizationParam(certifiedOrganization.unifiedCreditCode)
            AuthModule.authService.joinOrganization(param)
                .compose(bindLifecycle())
                .subscribe(object : ApiCallback<Any>() {
                    override fun onError(t: ApiException?) {
                        ToastUtils.show(t?.errorMessage)
                    }

                    override fun onSuccess(data: Any?) {
                        // On success the certified organization replaces AuthHelper's detail
                        // before the review screen opens, and this screen closes.
                        AuthHelper.instance.organizationDetail = certifiedOrganization
                        EnterpriseReviewActivity.start(context)
                        dialog.dismiss()
                        finish()
                    }
                })
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            // Any other osId leaves the step total as the layout sets it.
            when (NetworkConfig.osId) {
                "1001" -> tvStepTotal.text = "2"
                "1003" -> tvStepTotal.text = "3"
            }
            // An authStatus of 3 takes the plain prefill path.
            if (AuthHelper.instance.organizationDetail?.authStatus == 3) {
                showOrganizationName()
            } else {
                // Only a userCompatible.isNewUser that is exactly false loads through
                // loadCurrentOrganization; true or any null in the chain fills from the cached
                // detail instead.
                val isNewUser = AuthHelper.instance.accountAuthDetailInfo?.userCompatible?.isNewUser == false
                if (isNewUser) {
                    loadCurrentOrganization()
                } else {
                    ievCompanyName.setContentWithEnable(
                        AuthHelper.instance.organizationDetail.organizationName,
                        !AuthHelper.instance.isEnterpriseType
                    )
                    fillOrganizationInfo(!AuthHelper.instance.isEnterpriseType)
                }
            }
            // When this is not an enterprise type, the tax field is hidden and the loop below
            // leaves it out of the required fields.
            if (!AuthHelper.instance.isEnterpriseType) {
                ievCompanyTax.visibility = View.GONE
            }

            // Cleared so a repeated initView does not add the same views twice.
            if (editViews.isNotEmpty()) {
                editViews.clear()
            }
            // Only direct children of clEnterprise are scanned, so a CzItemEditView nested deeper
            // is never treated as required.
            for (index in 0 until clEnterprise.childCount) {
                val view = clEnterprise.getChildAt(index)
                if (view is CzItemEditView) {
                    if (view == binding.ievCompanyTax) {
                        if (AuthHelper.instance.isEnterpriseType) {
                            editViews.add(view)
                        }
                    } else {
                        editViews.add(view)
                    }
                }
            }
            rvCompanyName.adapter = companyAdapter
            ievBusinessTerm.setOnClickListener { onBusinessTermClick(it) }
            ievArea.setOnClickListener { onAreaClick(it) }
            ivBusinessLicense.setOnClickListener { onLicenseClick(it) }
            tvStepNext.setOnClickListener { onNextClick(it) }
            llContainer.setOnClickListener { onContainerClick(it) }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result of any request is ignored.
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == 2 && data != null) {
            // Below API 29 the returned content URI is turned into a file URI from the resolved
            // path; from 29 on it is used as given.
            val originUri: Uri? = if (Build.VERSION.SDK_INT < 29) {
                Uri.parse("file:///" + FileUtils.resolvePath(this, data.data))
            } else {
                data.data
            }
            if (originUri != null) {
                // Both crop paths use the same options: no frame, no grid, no circular dimming,
                // and hidden bottom controls. Each writes to the cached crop file.
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                UCrop
                    .of(originUri, Uri.fromFile(File(this.cacheDir, croppedImageName)))
                    .withOptions(options)
                    .start(this)
            } else {
                // The toast is shown when no image URI came back.
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            val options: UCrop.Options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            UCrop
                .of(ImagePicker.cameraUri, Uri.fromFile(File(this.cacheDir, croppedImageName)))
                .withOptions(options)
                .start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A null intent or output gives a null URI, which skips compression.
            val resultUri = data?.let { UCrop.getOutput(it) }
            val path = resultUri?.path
            // 照片压缩
            if (imagePicker != null && resultUri != null) {
                val list: ArrayList<Uri> = ArrayList()

                list.add(resultUri)
                // ignoreBy(100) sets Luban's size threshold in kilobytes, below which files are
                // not compressed; each output is renamed through buildUploadFileName.
                Luban.with(this)
                    .ignoreBy(100)
                    .load(list)
                    // 压缩后缀
                    .setRenameListener { this@EnterpriseCertificationActivity.buildUploadFileName(it) }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        // A null file is skipped. If the router result is not an IUpload, no
                        // upload happens and businessLicensePath stays unchanged.
                        override fun onSuccess(index: Int, compressFile: File?) {
                            compressFile?.let {
                                LogUtils.log("xyz压缩之后大小：===" + FileSizeFormatter.format(it))

                                val newActivity = this@EnterpriseCertificationActivity
                                (RouterFacade.navigateInContext(newActivity, "/upload/uploadFile") as? IUpload)
                                    ?.upload(it) { uploadUrl ->
                                        newActivity.businessLicensePath = uploadUrl
                                        // The uploaded value is stored before it is shown, so the
                                        // next collectOrganizationInfo submits the new license.
                                        Glide.with(newActivity)
                                            .load(BaseUrls.resolveImageUrl(uploadUrl))
                                            .placeholder(R.drawable.auth_add_image)
                                            .into(newActivity.binding.ivBusinessLicense)
                                    }
                            }
                        }

                        override fun onError(index: Int, e: Throwable?) {
                            // A compression failure only shows a toast; the previous license path
                            // and image stay in place.
                            ToastUtils.show("图片压缩失败")
                        }
                    })
                    .launch()
            }

        }
    }
}
