/*
 * Lets the user view and replace three ID-card images of the organization's legal person
 * (handheld, front and back) and save them to the organization record. initView seeds the three
 * URL fields and image views from the organization detail cached in AuthHelper. Tapping an image
 * records its slot in currentImgType and opens the gallery picker. onActivityResult shows the
 * picked image in that slot, and updateImage uploads the file and stores the returned URL in the
 * matching field. Saving requires all three URLs and sends them with the organization's id and
 * type through updateOrganization.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.auth3.AuthModule
import callback.ApiCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationFragmentLicenseInfoBinding
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.model.login.OrganizationDetailInfo
import utils.ToastUtils
import engine.CompressEngineFactory
import engine.ImageEngineFactory
import lifecycle.LifecycleTransformers
import router.RouterFacade
import app.common2.DialogUtils
import app.common2.loadImage as load
import app.common2.loadBitmap
import java.io.File

class LicenseInfoFragment : BaseFragment() {

    val binding by FragmentBindingDelegate(AuthenticationFragmentLicenseInfoBinding::class.java)

    /**
     * -1 means no slot has been chosen; a result arriving while it is -1 matches no branch, so no
     * preview changes and the uploaded URL is stored nowhere.
     */
    var currentImgType = -1
    val IMG_TYPE_HANDHELD = 1
    val IMG_TYPE_FRONT = 2
    val IMG_TYPE_BACK = 3

    /**
     * These hold remote URLs, not local paths: they start from the cached detail and change only
     * when an upload callback returns. An empty string marks a slot with no image and blocks
     * saving.
     */
    var handheldImgUrl = ""
    var frontImgUrl = ""
    var backImgUrl = ""

    override fun getContentViewId(arguments: Bundle?): Int {
        return R.layout.authentication_fragment_license_info
    }

    override fun initView(contentView: View?) {
        val organizationDetailInfo = AuthHelper.instance.organizationDetail
        binding.run {
            tvSave.setOnClickListener {
                // update always sends all three URLs together, so saving is allowed only once
                // every slot has one; otherwise a toast prompt is shown instead.
                if (handheldImgUrl.isNotEmpty() && frontImgUrl.isNotEmpty() && backImgUrl.isNotEmpty()) {
                    update()
                } else {
                    ToastUtils.show("请选择图片后保存")
                }
            }
            val legalPersonCardImg = organizationDetailInfo.legalPersonCardImg
            handheldImgUrl = legalPersonCardImg?.handheld ?: ""
            frontImgUrl = legalPersonCardImg?.front ?: ""
            backImgUrl = legalPersonCardImg?.back ?: ""
            ivHandheld.load(
                legalPersonCardImg?.handheld,
                resId = R.drawable.auth_default_business_license
            )
            ivFront.load(
                legalPersonCardImg?.front,
                resId = R.drawable.auth_default_business_license
            )
            ivBack.load(
                legalPersonCardImg?.back,
                resId = R.drawable.auth_default_business_license
            )
            ivHandheld.setOnClickListener {
                selectImg(IMG_TYPE_HANDHELD)
            }
            ivFront.setOnClickListener {
                selectImg(IMG_TYPE_FRONT)
            }
            ivBack.setOnClickListener {
                selectImg(IMG_TYPE_BACK)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the picker's request code is handled; cancelling the picker
        // leaves both the preview and the stored URL unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.isNullOrEmpty()) return
            // The picker is limited to one selection, so only the first entry is used.
            val media = selectList[0]
            if (media != null) {
                when (currentImgType) {
                    IMG_TYPE_HANDHELD -> {
                        binding.ivHandheld.loadBitmap(media.availablePath)
                    }
                    IMG_TYPE_FRONT -> {
                        binding.ivFront.loadBitmap(media.availablePath)
                    }
                    IMG_TYPE_BACK -> {
                        binding.ivBack.loadBitmap(media.availablePath)
                    }
                }
                // This loading dialog is closed only inside the upload callback in updateImage.
                DialogUtils.showLoading()
                // currentImgType is passed by value here, so the callback writes to the slot
                // chosen for this pick even if the field changes before the upload finishes.
                updateImage(File(media.realPath), currentImgType)
            }
        }
    }

    fun selectImg(imgType: Int) {
        // This must be set before the picker opens, because onActivityResult reads it to decide
        // which slot the result belongs to.
        currentImgType = imgType
        PictureSelector.create(this@LicenseInfoFragment).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.create())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setCompressEngine(CompressEngineFactory.create())
            .isGif(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun update() {
        val organizationDetailInfo =
            OrganizationDetailInfo().apply {
                // Only the id, type and card images are filled in; every other field keeps the
                // default of a new OrganizationDetailInfo.
                organizationId = AuthHelper.instance.organizationDetail.organizationId
                organizationType = AuthHelper.instance.organizationDetail.organizationType
                // The URLs are passed in back, front, handheld order.
                legalPersonCardImg = LegalPersonCardImg(backImgUrl, frontImgUrl, handheldImgUrl)
            }
        // The outcome is reported only through UpdateCallback's toasts; the organization detail
        // cached in AuthHelper is not refreshed here.
        AuthModule.authService.updateOrganization(organizationDetailInfo = organizationDetailInfo)
            .compose(LifecycleTransformers.applySchedulers())
            .subscribe(UpdateCallback())
    }

    private fun updateImage(file: File, imgType: Int) {
        // If the route does not resolve to an IUpload, the as? cast yields null and no upload
        // starts.
        val uploadService = RouterFacade.navigateInContext(context, "/upload/uploadFile") as? IUpload
        // The callback receives the uploaded file's URL as it.
        uploadService?.upload(file, activity){
            DialogUtils.dismissLoading()
            when (imgType) {
                IMG_TYPE_HANDHELD -> {
                    handheldImgUrl = it
                }
                IMG_TYPE_FRONT -> {
                    frontImgUrl = it
                }
                IMG_TYPE_BACK -> {
                    backImgUrl = it
                }
            }
        }
    }

    private class UpdateCallback : ApiCallback<Any?>() {
        override fun onSuccess(data: Any?) {
            ToastUtils.show("保存成功")
        }

        override fun onError(apiException: ApiException?) {
            // Errors that have no message produce no toast.
            if (!apiException?.errorMessage.isNullOrEmpty()) ToastUtils.show(apiException?.errorMessage)
        }
    }

}
