/*
 * Shows five rows of an organization's supplementary material (legal-person ID card, proof
 * materials, personnel structure, main principals, management system), lets each row open an
 * upload screen, and saves the result. Data enters through setViewData into a LiveData, whose
 * observer copies it into the fields, turns each path list into LocalMedia items, wires the clicks
 * and sets each row's label. Each upload screen is started with its own request code, and
 * onActivityResult uses that code to replace the matching lists and refresh that row's label.
 * update sends the current fields to the service.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.activity.PersonalIdentityUploadActivity
import com.synonor.authentication.databinding.FragmentSupplementBinding
import com.synonor.authentication.upload.UploadActivity
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.module.BaseUrls
import com.synonor.richtext.RichTextHelper
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.model.login.OrganizationDetailInfo
import app.auth3.AuthModule
import lifecycle.LifecycleTransformers

class SupplementFragment : BaseFragment() {

    val binding by FragmentBindingDelegate(FragmentSupplementBinding::class.java)
    /**
     * Front and back ID card images, taken from the received info, replaced by the ID-card upload
     * result, and sent unchanged by update.
     */
    private var legalPersonCardImg: LegalPersonCardImg? = null
    /**
     * Holds the info passed to setViewData; because initView observes it, nothing is filled in or
     * wired until a value arrives and the fragment is active.
     */
    private val liveData = MutableLiveData<OrganizationDetailInfo>()

    /**
     * Each section keeps two forms. The path list drives the label and is sent by update. The
     * LocalMedia list is handed to the upload screen. Each form is rebuilt from the other when
     * data arrives and when an upload result returns.
     */
    private var legalPersonProveImg = mutableListOf<String>() // 材料
    private var legalPersonProveMedia: MutableList<LocalMedia>? = ArrayList()
    private var personnelStructureImg = mutableListOf<String>() // 机构
    private var personnelStructureMedia: MutableList<LocalMedia>? = ArrayList()
    private var mainPrincipalsImg = mutableListOf<String>() // 人员
    private var mainPrincipalsMedia: MutableList<LocalMedia>? = ArrayList()
    private var managementSystemImg = mutableListOf<String>() // 管理体系
    private var managementSystemMedia: MutableList<LocalMedia>? = ArrayList()

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_supplement
    }

    override fun initView(rootView: View?) {
        // Runs for every new info value, so all listeners and lists are rebuilt each time; the
        // save button does nothing before the first value.
        liveData.observe(this) {
            legalPersonCardImg = it?.legalPersonCardImg
            // The inner it is the Context; with no context the drawable is null and the rows show
            // no arrow.
            val rightDrawable = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.auth_right_arrow_gray
                )
            }
            // setCompoundDrawables draws nothing without bounds, so the drawable gets its minimum
            // size as bounds.
            rightDrawable?.setBounds(
                0,
                0,
                rightDrawable.minimumWidth,
                rightDrawable.minimumHeight
            )
            binding.tvIdCard.setCompoundDrawables(null, null, rightDrawable, null)
            // The lambda reads the field at click time, so it passes the latest card, including
            // one returned through request code 273.
            binding.rlIdCard.setOnClickListener {
                PersonalIdentityUploadActivity.start(
                    requireContext(),
                    273,
                    legalPersonCardImg
                )
            }
            // The field now refers to the same list object as the received info, so the clear and
            // add calls in onActivityResult change that object too.
            legalPersonProveImg = it.legalPersonProveImg
            // Clears and refills so each path becomes one LocalMedia with only originalPath set;
            // two paths give two entries.
            legalPersonProveMedia?.clear()
            legalPersonProveImg.forEach {
                val media = LocalMedia()
                media.originalPath = it
                legalPersonProveMedia?.add(media)
            }
            binding.tvMaterial.setCompoundDrawables(null, null, rightDrawable, null)
            binding.rlMaterial.setOnClickListener {
                // The field is read at click time, so after an upload result this passes the list
                // that the screen returned; 274 selects the proof-material branch of
                // onActivityResult.
                UploadActivity.start(
                    context,
                    274,
                    legalPersonProveMedia
                )
            }

            // Same path-to-media conversion for the personnel structure, whose upload uses request
            // code 277.
            personnelStructureImg = it.personnelStructureImg
            personnelStructureMedia?.clear()
            personnelStructureImg.forEach {
                val media = LocalMedia()
                media.originalPath = it
                personnelStructureMedia?.add(media)
            }
            binding.tvOrganization.setCompoundDrawables(null, null, rightDrawable, null)
            binding.rlOrganization.setOnClickListener {
                UploadActivity.start(
                    context,
                    277,
                    personnelStructureMedia
                )
            }

            // Same conversion for the main principals, request code 275.
            mainPrincipalsImg = it.mainPrincipalsImg
            mainPrincipalsMedia?.clear()
            mainPrincipalsImg.forEach {
                val media = LocalMedia()
                media.originalPath = it
                mainPrincipalsMedia?.add(media)
            }
            binding.tvPerson.setCompoundDrawables(null, null, rightDrawable, null)
            binding.rlPerson.setOnClickListener {
                UploadActivity.start(
                    context,
                    275,
                    mainPrincipalsMedia
                )
            }

            // Same conversion for the management system, request code 276.
            managementSystemImg = it.managementSystemImg
            managementSystemMedia?.clear()
            managementSystemImg.forEach {
                val media = LocalMedia()
                media.originalPath = it
                managementSystemMedia?.add(media)
            }
            binding.tvManagement.setCompoundDrawables(null, null, rightDrawable, null)
            binding.rlManagement.setOnClickListener {
                UploadActivity.start(
                    context,
                    276,
                    managementSystemMedia
                )
            }

            // Labels are set only after every field is copied, since each setter reads its field.
            setLegalCertificateInfoText()
            setLegalCertificateMaterialsText()
            setOrganizationText()
            setMainPrincipalsText()
            setUnitManagementSystemText()

            binding.tvSave.setOnClickListener {
                update()
            }
        }
    }

    private fun browseImg(list: List<String>) {
        RichTextHelper.instance.previewImages(
            context,
            list.map { BaseUrls.resolveImageUrl(it) } as? MutableList<String>,
            0
        )
    }

    /**
     * The uploaded label shows if either side has a path; the prompt shows only when both sides
     * are null or empty, which includes a null card.
     */
    private fun setLegalCertificateInfoText() {
        if (legalPersonCardImg?.back.isNullOrEmpty() && legalPersonCardImg?.front.isNullOrEmpty()) {
            binding.tvIdCard.text = "上传图片"
        } else {
            binding.tvIdCard.text = "已上传"
        }
    }

    /**
     * The label depends only on whether the path list has any entry; the other section setters
     * follow the same rule.
     */
    private fun setLegalCertificateMaterialsText() {
        if (legalPersonProveImg.isNotEmpty()) {
            binding.tvMaterial.text = "已上传"
        } else {
            binding.tvMaterial.text = "上传图片"
        }
    }

    private fun setOrganizationText() {
        if (personnelStructureImg.isNotEmpty()) {
            binding.tvOrganization.text = "已上传"
        } else {
            binding.tvOrganization.text = "上传图片"
        }
    }

    private fun setMainPrincipalsText() {
        if (mainPrincipalsImg.isNotEmpty()) {
            binding.tvPerson.text = "已上传"
        } else {
            binding.tvPerson.text = "上传图片"
        }
    }

    private fun setUnitManagementSystemText() {
        if (managementSystemImg.isNotEmpty()) {
            binding.tvManagement.text = "已上传"
        } else {
            binding.tvManagement.text = "上传图片"
        }
    }


    /**
     * A result other than RESULT_OK, or a null Intent, leaves the section unchanged; otherwise the
     * request code selects the section.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                276 -> { // management system
                    if (data != null) {
                        // Replaces the media list with the returned one, which is null if the
                        // extra is missing. The path list is then rebuilt from entries with a
                        // non-empty originalPath. For example, three returned items with one empty
                        // path leave two paths and the uploaded label.
                        managementSystemMedia = data.getParcelableArrayListExtra("EXTRA_URLS")
                        managementSystemImg.clear()
                        managementSystemMedia?.forEach {
                            if (!it.originalPath.isNullOrEmpty()) {
                                managementSystemImg.add(it.originalPath)
                            }
                        }
                        setUnitManagementSystemText()
                    }
                }
                273 -> { // legal person ID card
                    if (data != null) {
                        // Takes the returned card whole; a missing extra makes it null, and the
                        // label falls back to the prompt.
                        legalPersonCardImg =
                            data.getParcelableExtra<LegalPersonCardImg>("EXTRA_LEGAL_PERSON_CARD_IMG")
                        setLegalCertificateInfoText()
                    }
                }
                274 -> { // legal person proof materials
                    if (data != null) {
                        // Same replace-and-rebuild as the management-system branch, for the proof
                        // materials.
                        legalPersonProveMedia = data.getParcelableArrayListExtra("EXTRA_URLS")
                        legalPersonProveImg.clear()
                        legalPersonProveMedia?.forEach {
                            if (!it.originalPath.isNullOrEmpty()) {
                                legalPersonProveImg.add(it.originalPath)
                            }
                        }
                        setLegalCertificateMaterialsText()
                    }
                }
                275 -> { // main principals
                    if (data != null) {
                        // Same replace-and-rebuild, for the main principals.
                        mainPrincipalsMedia = data.getParcelableArrayListExtra("EXTRA_URLS")
                        mainPrincipalsImg.clear()
                        mainPrincipalsMedia?.forEach {
                            if (!it.originalPath.isNullOrEmpty()) {
                                mainPrincipalsImg.add(it.originalPath)
                            }
                        }
                        setMainPrincipalsText()
                    }
                }
                277 -> { // personnel structure
                    if (data != null) {
                        // Same replace-and-rebuild, for the personnel structure.
                        personnelStructureMedia = data.getParcelableArrayListExtra("EXTRA_URLS")
                        personnelStructureImg.clear()
                        personnelStructureMedia?.forEach {
                            if (!it.originalPath.isNullOrEmpty()) {
                                personnelStructureImg.add(it.originalPath)
                            }
                        }
                        setOrganizationText()
                    }
                }

            }
        }
    }

    /**
     * The only way data enters the fragment. LiveData.setValue must be called on the main thread,
     * and the work is deferred to the observer in initView.
     */
    fun setViewData(info: OrganizationDetailInfo) {
        liveData.value = info
    }

    private fun update() {
        // Builds a new info holding only the id and type from AuthHelper.organizationDetail plus
        // this fragment's five fields, which are passed as the same list objects.
        val organizationDetailInfo = OrganizationDetailInfo()
        organizationDetailInfo.organizationId =
            AuthHelper.organizationDetail.organizationId
        organizationDetailInfo.organizationType =
            AuthHelper.organizationDetail.organizationType
        organizationDetailInfo.legalPersonCardImg = legalPersonCardImg
        organizationDetailInfo.legalPersonProveImg = legalPersonProveImg
        organizationDetailInfo.mainPrincipalsImg = mainPrincipalsImg
        organizationDetailInfo.managementSystemImg = managementSystemImg
        organizationDetailInfo.personnelStructureImg = personnelStructureImg
        // The lifecycle transformer is applied before subscribing; SaveCallback turns the outcome
        // into a toast.
        AuthModule.authService.updateOrganization(organizationDetailInfo)
            .compose(LifecycleTransformers.transformer())
            .subscribe(SaveCallback())
    }
}
