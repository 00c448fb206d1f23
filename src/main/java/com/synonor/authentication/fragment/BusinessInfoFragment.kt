/*
 * Shows an organization's business registration details, lets the user edit them, pick a region
 * and replace the license photo, and saves them to the server. Details arrive through setViewData
 * into a LiveData, whose observer fills the fields and wires the click handlers. The region picker
 * and the photo upload write into the shared updateParam object as soon as they finish. Later,
 * update copies the text fields and the ids from AuthHelper into that same object and sends it.
 * The license photo goes through ImagePicker, then a UCrop crop into the cache directory, then
 * compression and upload, all driven from onActivityResult.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthModule
import callback.ApiCallback
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentCompanyBusinessInfoBinding
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ImagePicker
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.OrganizationDetailInfo
import com.yalantis.ucrop.UCrop
import app.common2.loadImage
import logging.LogUtils
import app.picker.CityPicker
import router.RouterFacade
import lifecycle.LifecycleTransformers
import app.common.FileUtils
import utils.FileSizeFormatter
import util.ImageCompressor
import utils.ToastUtils
import java.io.File

/**
 * 营业信息
 */
class BusinessInfoFragment : BaseFragment() {
    /**
     * Holds the latest organization details; setting it triggers the observer registered in
     * initView, which only receives values while this fragment's lifecycle is at least started.
     */
    private val liveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(FragmentCompanyBusinessInfoBinding::class.java)
    /**
     * Request body reused across saves: region codes and the license image value are written as
     * soon as they are picked or uploaded, while update fills the text fields, id and type, so
     * values chosen earlier carry into later saves.
     */
    val updateParam = OrganizationDetailInfo()
    /**
     * Set when the license image is tapped; the crop-result branch of onActivityResult does
     * nothing while this is null.
     */
    private var selectPhotoUtils: ImagePicker? = null
    /**
     * Fixed name of the crop output in the activity's cache directory, so each crop overwrites the
     * previous file.
     */
    private val CROPPED_IMAGE_NAME = "cropped_image_name.png"
    /**
     * Fields that must be non-empty before saving; they are added by the observer in initView, so
     * before any data arrives only the phone-length check applies.
     */
    private val checkViews = arrayListOf<CzItemEditView>()

    /**
     * Marks every empty required field with its error state but names only the first one in a
     * toast, then separately rejects a legal-person phone shorter than 11 characters. For example,
     * an empty name plus a 10-digit phone shows the name toast, then the phone toast, and returns
     * false. Length is the only phone check, so any 11 or more characters pass.
     */
    private fun checkNotNull(): Boolean {
        var isOk = true
        checkViews.forEach {
            if (it.getContent().isEmpty()) {
                it.setErrorState()
                if (isOk) ToastUtils.show("请填写${it.getTitle()}")
                isOk = false
            }
        }
        val phoneNumber = binding.legalPersonPhone.getContent()
        if (phoneNumber.length < 11) {
            ToastUtils.show("请填写正确联系电话")
            isOk = false
        }
        return isOk
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Runs each time new details are posted; the credit code and validity term go through
        // setContentEnableFalse, the other text fields through setContent.
        liveData.observe(this) {
            binding.unifiedCreditCode.setContentEnableFalse(it.unifiedCreditCode)
            binding.certificateValidityTerm.setContentEnableFalse(it.certificateValidityTerm)
            binding.legalPersonName.setContent(it.legalPersonName)
            binding.legalPersonPhone.setContent(it.legalPersonPhone)
            setAddressText(it)
            binding.registerAddress.setContent(it.registerAddress)
            binding.businessScope.setContent(it.businessScope)
            binding.ivBusinessLicenseImg.let { img ->
                img.loadImage(
                    BaseUrls.resolveImageUrl(it.businessLicenseImg),
                    R.drawable.auth_default_business_license
                )
            }
            binding.area.setOnClickListener {
                // The picker returns the display text plus province, city and district codes; the
                // text goes only to the area field and the codes only to updateParam.
                CityPicker.getInstance(context)?.showPickerView(requireActivity()) { address, p, c, a ->
                    binding.area.apply {
                        setContent(address)
                        contentView.isFocusable = false
                    }
                    updateParam.apply {
                        registerProvinceCode = p
                        registerCityCode = c
                        registerDistrictCode = a
                    }
                }
            }
            binding.ivBusinessLicenseImg.setOnClickListener {

                // Keeping this instance is what later lets the crop result be processed.
                selectPhotoUtils = ImagePicker.create(requireActivity(), "BusinessLicense.png")
                    .show()
            }
            binding.tvSave.setOnClickListener {
                update()
            }
            checkViews.add(binding.certificateValidityTerm)
            checkViews.add(binding.legalPersonName)
            checkViews.add(binding.legalPersonPhone)
            checkViews.add(binding.registerAddress)
            checkViews.add(binding.businessScope)
        }
    }

    /**
     * Converts the stored region codes into names through a callback and shows them as
     * province/city/district; if the province name is null or empty the area field is set to an
     * empty string, whatever the other names are. For names P, C and A the text is P/C/A.
     */
    private fun setAddressText(it: OrganizationDetailInfo) {
        // Skips the lookup when the fragment is not attached to a context.
        val context = this.context ?: return
        CityPicker.getInstance(context)
            ?.queryRegionNames(
                it.registerProvinceCode,
                it.registerCityCode,
                it.registerDistrictCode
            ) { p, c, a ->
                var address = ""
                if (!p.isNullOrEmpty()) {
                    address = "$p/$c/$a"
                }
                binding.area.apply {
                    setContent(address)
                    contentView.isFocusable = false
                }
            }
    }

    /**
     * Stops on failed validation; otherwise stamps the organization id and type from AuthHelper's
     * current details, copies the five text fields and sends updateParam through a lifecycle
     * transformer, with the outcome reported by SaveCallback toasts.
     */
    private fun update() {
        if (!checkNotNull()) return
        AuthHelper.instance.apply {
            updateParam.organizationId = organizationDetail.organizationId
            updateParam.organizationType = organizationDetail.organizationType
        }
        updateParam.apply {
            certificateValidityTerm = binding.certificateValidityTerm.getContent()
            legalPersonName = binding.legalPersonName.getContent()
            legalPersonPhone = binding.legalPersonPhone.getContent()
            registerAddress = binding.registerAddress.getContent()
            businessScope = binding.businessScope.getContent()
        }
        AuthModule.authService.updateOrganization(updateParam)
            .compose(LifecycleTransformers.transformer())
            .subscribe(SaveCallback())

    }


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_business_info
    }

    /**
     * Only RESULT_OK results are handled: a gallery pick and a camera capture each start a UCrop
     * session writing to the cache file, and the branch that reads UCrop.getOutput compresses,
     * uploads and shows the cropped image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 && data != null) {

                // 处理相册图片
                val cameraUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Before Android Q the picked URI is resolved to a file path and rebuilt as a
                    // file URI; from Q on the returned URI is passed to UCrop unchanged.
                    Uri.parse("file:///" + FileUtils.getPath(requireContext(), data.data))
                } else {
                    data.data
                }
                // A null URI ends with a toast instead of a crop.
                cameraUri?.let { uri ->
                    UCrop.of(
                        uri,
                        Uri.fromFile(
                            File(
                                activity?.cacheDir,
                                CROPPED_IMAGE_NAME
                            )
                        )
                    ).apply {
                        // The crop screen shows no frame, grid or bottom controls and no circular
                        // dim layer; the camera branch below uses the same options.
                        val options = UCrop.Options().apply {
                            setShowCropFrame(false)
                            setShowCropGrid(false)
                            setCircleDimmedLayer(false)
                            setHideBottomControls(true)
                        }
                        withOptions(options)
                        start(requireActivity())
                    }
                } ?: ToastUtils.show("没有得到相册图片")
            } else if (requestCode == 1) {
                // Camera captures are read from ImagePicker's shared cameraUri, not from the
                // returned intent.
                UCrop.of(
                    ImagePicker.cameraUri,
                    Uri.fromFile(
                        File(
                            activity?.cacheDir,
                            CROPPED_IMAGE_NAME
                        )
                    )
                ).apply {
                    val options = UCrop.Options().apply {
                        setShowCropFrame(false)
                        setShowCropGrid(false)
                        setCircleDimmedLayer(false)
                        setHideBottomControls(true)
                    }
                    withOptions(options)
                    start(requireActivity())
                }
            } else if (requestCode == 69) {
                // The cropped file is named by the path of the URI that UCrop.getOutput returns.
                var resultUri: Uri? = null
                if (data != null) {
                    resultUri = UCrop.getOutput(data)
                }
                var path: String? = null
                if (resultUri != null) {
                    path = resultUri.path
                }
                if (selectPhotoUtils != null) {
                    val file = File(path)
                    val absolutePath = file.absolutePath

                    //对图片进行压缩
                    val dstWidth = 640
                    val dstHeight = 1000
                    // Pixel budget of 640 × 1000 × 1 = 640,000 passed to the compressor.
                    val dstPixels = dstWidth * dstHeight * 1
                    val compressedImages = ImageCompressor.compress(absolutePath, dstPixels)
                    // A null or empty result from the compressor ends here with no message.
                    if (compressedImages != null && compressedImages.size > 0) { //压缩成功
                        val size = compressedImages.size
                        for (i in 0 until size) {
                            val strImage = compressedImages[i]
                            // An empty path shows an error toast and returns, so any later images
                            // are not uploaded.
                            if (TextUtils.isEmpty(strImage)) {
                                ToastUtils.showError("上传异常")
                                return
                            } else {

                                val imgFile = File(strImage)
                                val imgLength = FileSizeFormatter.getFileSize(imgFile)
                                LogUtils.log("wdf压缩之后大小：===$imgLength")

                                (RouterFacade.navigateInContext(
                                    requireContext(),
                                    "/upload/uploadFile"
                                ) as? IUpload)?.apply {
                                    // The router lookup of /upload/uploadFile must yield an
                                    // IUpload or nothing is uploaded; the value the upload returns
                                    // is stored as the license image and, after URL resolution,
                                    // loaded into the image view.
                                    upload(imgFile) {
                                        updateParam.businessLicenseImg = it
                                        com.bumptech.glide.Glide.with(this@BusinessInfoFragment)
                                            .load(
                                                BaseUrls.resolveImageUrl(
                                                    it
                                                )
                                            )
                                            .placeholder(R.drawable.auth_add_image)
                                            .into(
                                                binding.ivBusinessLicenseImg
                                            )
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
     * Sets the LiveData value directly, which must happen on the main thread; the observer in
     * initView then fills the screen.
     */
    fun setViewData(info: OrganizationDetailInfo) {
        liveData.value = info
    }


    /**
     * Toasts the server's error message only when it is non-empty, and a fixed message on success;
     * no field is reloaded after saving.
     */
    class SaveCallback : ApiCallback<Any>() {
        override fun onError(error: ApiException?) {
            error?.errorMessage.takeUnless { it.isNullOrEmpty() }?.let {
                ToastUtils.show(error?.errorMessage)
            }
        }

        override fun onSuccess(result: Any?) {
            ToastUtils.show("保存成功")
        }
    }
}
