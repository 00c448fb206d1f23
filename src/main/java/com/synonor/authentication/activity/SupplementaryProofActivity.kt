/*
 * Collects an organization's supplementary proof images (the legal person's ID front and back,
 * plus four sets of document images) and submits them to the auth service. setupViews fills each
 * path list and its LocalMedia twin from AuthHelper's organization detail, refreshes the row
 * labels, and wires each row to an upload screen started with a request code from 273 to 277.
 * onActivityResult writes the returned selection back into the matching pair of fields and
 * refreshes that row's label. The next button only responds while the agreement box is checked;
 * membership mode checks four items first, then submitAuthentication copies everything into
 * UserAuthStore, calls authorizeOrg and on success chains applyJoinMember and closes the earlier
 * screens of the flow.
 */
package com.synonor.authentication.activity

import base.inflate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.auth3.AuthModule
import app.auth.AgreementClickBinder
import app.auth.MaskUtils
import util.ActivityHolder
import utils.ActivityNavigator
import utils.ToastUtils
import app.network.NetworkConfig
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import app.user.UserAuthStore
import androidx.core.os.bundleOf
import titlebar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.param.MemberOrgTypeParam
import com.synonor.authentication.databinding.ActivitySupplementaryProofBinding
import com.synonor.authentication.upload.UploadActivity
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.LegalPersonCardImg

/**补充证明材料
 */
class SupplementaryProofActivity : BaseEnterpriseCertActivity() {

    /**
     * Read from the "MEMBERSHIP" extra in readExtras. When true it swaps the title, hides the step
     * group, shows the four prompt texts and runs validateAndSubmit before submitting.
     */
    var membershipMode = false

    val binding by inflate<ActivitySupplementaryProofBinding>()
    var legalPersonCardImg: LegalPersonCardImg? = null //法人证件信息
    /**
     * Each material is held twice: the String path list is what gets submitted and what the status
     * labels and validation test, while the LocalMedia list is handed to the upload screen to
     * prefill it. Both must be rebuilt together.
     */
    var legalProveImgPaths = mutableListOf<String>() //法人证明材料
    var legalProveMedia: MutableList<LocalMedia>? = mutableListOf()
    var organizationImgPaths = mutableListOf<String>() //机构证件图片
    var organizationMedia: MutableList<LocalMedia>? = mutableListOf()    //机构证件图片
    var mainPrincipalsImgPaths = mutableListOf<String>() //主要负责人名单
    var mainPrincipalsMedia: MutableList<LocalMedia>? = mutableListOf()    //主要负责人名单
    var managementSystemImgPaths = mutableListOf<String>() //单位管理制度
    var managementSystemMedia: MutableList<LocalMedia>? = mutableListOf()

    override fun readExtras(bundle: Bundle?) {
        super.readExtras(bundle)
        // Defaults to false when the extra is absent, which is the case when Launcher.start
        // forwards a caller bundle without this key.
        membershipMode = intent.getBooleanExtra("MEMBERSHIP", false)
    }

    override fun setupTitle() {
        // Membership mode builds its own title bar and does not call super.setupTitle.
        if (membershipMode) {
            TitleBar.Builder(this)
                .title("会员注册")
                .build()
        } else {
            super.setupTitle()
        }
    }


    override fun setupViews() {
        super.setupViews()
        // Chooses the agreement checkbox drawable by osId; any other id keeps the layout's default
        // drawable.
        when (NetworkConfig.osId) {
            "1001" -> {
                binding.llAgree.cbAgreement.setButtonDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_tc
                    )
                )
            }
            "1002" -> {
                binding.llAgree.cbAgreement.setButtonDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_szxd
                    )
                )
            }
            "1003" -> {
                binding.llAgree.cbAgreement.setButtonDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_caa
                    )
                )
            }
        }
        // These visibility changes are only applied one way; when membershipMode is false the
        // layout's own visibility stands.
        if (membershipMode) {
            binding.groupStep.visibility = View.GONE
            binding.tvOrganizationPrompt.visibility = View.VISIBLE
            binding.tvMainPrincipalsPrompt.visibility = View.VISIBLE
            binding.tvLegalCertificateInfoPrompt.visibility = View.VISIBLE
            binding.tvUnitManagementSystemPrompt.visibility = View.VISIBLE
        }

        // Previously saved materials are loaded here so a returning user sees them marked as
        // uploaded.
        legalPersonCardImg = AuthHelper.instance.organizationDetail.legalPersonCardImg
        legalProveImgPaths = AuthHelper.instance.organizationDetail.legalPersonProveImg
        // Each rebuilt LocalMedia carries only originalPath, which is enough for the upload screen
        // to show the stored image. Clearing first keeps repeated setupViews calls from adding the
        // same items twice.
        legalProveMedia?.clear()
        for (path in legalProveImgPaths) {
            val media = LocalMedia()
            media.originalPath = path
            legalProveMedia?.add(media)
        }
        organizationImgPaths = AuthHelper.instance.organizationDetail.personnelStructureImg
        organizationMedia?.clear()
        for (path in organizationImgPaths) {
            val media = LocalMedia()
            media.originalPath = path
            organizationMedia?.add(media)
        }

        mainPrincipalsImgPaths = AuthHelper.instance.organizationDetail.mainPrincipalsImg
        mainPrincipalsMedia?.clear()
        for (path in mainPrincipalsImgPaths) {
            val media = LocalMedia()
            media.originalPath = path
            mainPrincipalsMedia?.add(media)
        }

        managementSystemImgPaths = AuthHelper.instance.organizationDetail.managementSystemImg
        managementSystemMedia?.clear()
        for (path in managementSystemImgPaths) {
            val media = LocalMedia()
            media.originalPath = path
            managementSystemMedia?.add(media)
        }

        // Must run after all five sources are loaded, because every label is decided from the
        // fields just set.
        updateLegalCardStatus()
        updateLegalMaterialsStatus()
        updateOrganizationStatus()
        updateMainPrincipalsStatus()
        updateManagementSystemStatus()

        binding.llLegalCertificateInfo.setOnClickListener { onLegalCardClick(it) }
        binding.llLegalCertificationMaterials.setOnClickListener { onLegalMaterialsClick(it) }
        binding.llOrganization.setOnClickListener { onOrganizationClick(it) }
        binding.llMainPrincipals.setOnClickListener { onMainPrincipalsClick(it) }
        binding.llUnitManagementSystem.setOnClickListener { onManagementSystemClick(it) }
        binding.tvStepNext.setOnClickListener { onNextStepClick(it) }
        // The full button color is kept for the checked state, and a copy with alpha factor 0.3 is
        // used while the agreement is unchecked.
        val color = binding.tvStepNext.delegate.normalColor
        val colordp = MaskUtils.instance.withAlpha(0.3f, color)
        binding.tvStepNext.setBackgroundColor(colordp)
        // Toggling the box switches both clickability and color, so the button looks and acts
        // enabled only while checked.
        binding.llAgree.cbAgreement.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.tvStepNext.isClickable = true
                    binding.tvStepNext.setBackgroundColor(color)
                } else {
                    binding.tvStepNext.isClickable = false
                    binding.tvStepNext.setBackgroundColor(colordp)
                }
            })
        // setOnClickListener makes the view clickable, so this must come after it; otherwise the
        // button would accept clicks before the agreement is checked.
        binding.tvStepNext.isClickable = false
        AgreementClickBinder.instance.bindAgreementClicks(this, binding.llAgree)
    }

    /**
     * Only RESULT_OK results are applied, so a cancelled upload screen leaves the fields as they
     * were. A null data intent is also ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 273 is the request code used by onLegalCardClick; the returned card object
                // replaces the current one whole.
                273 -> {
                    data?.let {
                        legalPersonCardImg = it.getParcelableExtra("EXTRA_LEGAL_PERSON_CARD_IMG")
                        updateLegalCardStatus()
                    }
                }

                274 -> {
                    data?.let {
                        // The media list is replaced by the returned list (null if the extra is
                        // missing, leaving paths empty). Items with a null or empty originalPath
                        // stay in the media list but are left out of the paths. For example, 3
                        // returned items with one empty path give 2 paths, and the label and
                        // validation see 2.
                        legalProveMedia = it.getParcelableArrayListExtra("EXTRA_URLS")
                        legalProveImgPaths.clear()
                        legalProveMedia?.let {
                            for (media in it) {
                                if (!media.originalPath.isNullOrEmpty()) {
                                    legalProveImgPaths.add(media.originalPath)
                                }
                            }
                        }
                        updateLegalMaterialsStatus()
                    }
                }
                275 -> {
                    data?.let {
                        // Same rebuild as code 274, for the main principals list started by
                        // onMainPrincipalsClick.
                        mainPrincipalsMedia = it.getParcelableArrayListExtra("EXTRA_URLS")
                        mainPrincipalsImgPaths.clear()
                        mainPrincipalsMedia?.let {
                            for (media in it) {
                                if (!media.originalPath.isNullOrEmpty()) {
                                    mainPrincipalsImgPaths.add(media.originalPath)
                                }
                            }
                        }
                        updateMainPrincipalsStatus()
                    }
                }
                276 -> {
                    data?.let {
                        // Same rebuild, for the management system images started by
                        // onManagementSystemClick.
                        managementSystemMedia = it.getParcelableArrayListExtra("EXTRA_URLS")
                        managementSystemImgPaths.clear()
                        managementSystemMedia?.let {
                            for (media in it) {
                                if (!media.originalPath.isNullOrEmpty()) {
                                    managementSystemImgPaths.add(media.originalPath)
                                }
                            }
                        }
                        updateManagementSystemStatus()
                    }
                }
                277 -> {
                    data?.let {
                        // Same rebuild, for the organization images started by
                        // onOrganizationClick.
                        organizationMedia = it.getParcelableArrayListExtra("EXTRA_URLS")
                        organizationImgPaths.clear()
                        organizationMedia?.let {
                            for (media in it) {
                                if (!media.originalPath.isNullOrEmpty()) {
                                    organizationImgPaths.add(media.originalPath)
                                }
                            }
                        }
                        updateOrganizationStatus()
                    }
                }
            }
        }
    }

    // 点击组织机构
    private fun onOrganizationClick(view: View) {
        // The code 277 must match the branch in onActivityResult that writes organizationMedia and
        // organizationImgPaths.
        UploadActivity.start(context, 277, organizationMedia)
    }

    // 主要负责人名单
    private fun onMainPrincipalsClick(view: View) {
        UploadActivity.start(context, 275, mainPrincipalsMedia)
    }

    //单位管理制度
    private fun onManagementSystemClick(view: View) {
        UploadActivity.start(context, 276, managementSystemMedia)
    }

    // 下一步点击事件
    private fun onNextStepClick(view: View) {
        // Outside membership mode nothing is checked, so submission goes ahead even with empty
        // lists or no card.
        if (membershipMode) {
            validateAndSubmit()
        } else {
            submitAuthentication()
        }
    }

    // 上传法定资格证明材料（跳转上传页面)
    private fun onLegalMaterialsClick(view: View) {
        UploadActivity.start(context, 274, legalProveMedia)
    }

    // 上传法人身份证（跳转上传页面)
    private fun onLegalCardClick(view: View) {
        // Opens a separate identity upload screen whose result arrives under code 273 as a
        // LegalPersonCardImg.
        PersonalIdentityUploadActivity.start(context, 273, legalPersonCardImg)
    }

    /**
     * Checks run in a fixed order and stop at the first gap with a toast. The card needs both
     * front and back, so a null card fails. The legal proof material list is not checked here.
     */
    private fun validateAndSubmit() {
        if (legalPersonCardImg?.front.isNullOrEmpty() || legalPersonCardImg?.back.isNullOrEmpty()) {
            ToastUtils.show("请上传法人证件信息")
            return
        }
        if (organizationImgPaths.isEmpty()) {
            ToastUtils.show("请上传组织机构")
            return
        }
        if (mainPrincipalsImgPaths.isEmpty()) {
            ToastUtils.show("请上传主要负责人名单")
            return
        }
        if (managementSystemImgPaths.isEmpty()) {
            ToastUtils.show("请上传单位管理制度")
            return
        }
        submitAuthentication()
    }

    private fun submitAuthentication() {
        val authenticationBusinessParam = AuthenticationBusinessParam()
        // The five fields are written into the shared enterpriseAuthInfo, and that same object is
        // what authorizeOrg sends.
        UserAuthStore.instance.enterpriseAuthInfo.legalPersonCardImg = legalPersonCardImg
        UserAuthStore.instance.enterpriseAuthInfo.legalPersonProveImg = legalProveImgPaths
        UserAuthStore.instance.enterpriseAuthInfo.mainPrincipalsImg = mainPrincipalsImgPaths
        UserAuthStore.instance.enterpriseAuthInfo.managementSystemImg = managementSystemImgPaths
        UserAuthStore.instance.enterpriseAuthInfo.personnelStructureImg = organizationImgPaths
        authenticationBusinessParam.enterpriseAuthenticationInfo =
            UserAuthStore.instance.enterpriseAuthInfo
        authenticationBusinessParam.authType = 2
        AuthModule.authService.authorizeOrg(UserAuthStore.instance.enterpriseAuthInfo)
            .compose(LifecycleTransformers.defaultTransformer())
            .subscribe(object : ApiCallback<Any?>() {
                // On failure only a toast is shown; the screen stays open with every field intact
                // for another try.
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                // The join request is only subscribed to here; the finishActivity calls and finish
                // below run at once, without waiting for it to complete.
                override fun onSuccess(data: Any?) {
                    AuthModule.authService.applyJoinMember(
                        MemberOrgTypeParam(AuthHelper.instance.authType)
                    )
                        .compose(LifecycleTransformers.defaultTransformer())
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.show(e?.errorMessage)
                            }

                            // On join success a details screen in another package is started by
                            // explicit class name, with FLAG_ACTIVITY_NEW_TASK because this
                            // activity may already be finishing. Any exception from the launch is
                            // caught and nothing is shown.
                            override fun onSuccess(data: Any?) {
                                try {
                                    val packageName = "com.chinaath.app.caa"
                                    val clazzName =
                                        "com.chinaath.app.caa.ui.membership.activity.MembershipDetailsActivity"
                                    val intent = Intent()
                                    intent.setClassName(packageName, clazzName)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    (this@SupplementaryProofActivity).startActivity(intent)
                                } catch (e: Exception) {
                                }
                            }
                        })
                    // Closes the earlier screens of the certification and registration flow so
                    // that Back does not return into it.
                    ActivityHolder.instance.finishActivity(CertPreparationMaterialsActivity::class.java)
                    ActivityHolder.instance.finishActivity(EnterpriseCertificationActivity::class.java)
                    ActivityHolder.instance.finishActivity(BusinessBasicActivity::class.java)
                    ActivityHolder.instance.finishActivity(MemberRegisterActivity::class.java)
                    finish()
                }
            })
    }

    // 更新法人身份信息状态
    private fun updateLegalCardStatus() {
        // The label counts as uploaded when either side is present, while validateAndSubmit needs
        // both. For example, a front image with an empty back shows "已上传" here, yet submission
        // still stops with the card toast.
        if (!legalPersonCardImg?.back.isNullOrEmpty() || !legalPersonCardImg?.front.isNullOrEmpty()) {
            binding.tvLegalCertificateInfoText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_DC3333
                )
            )
            binding.tvLegalCertificateInfoText.text = "已上传"
        } else {
            binding.tvLegalCertificateInfoText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.authentication_color_999999
                )
            )
            binding.tvLegalCertificateInfoText.text = "上传图片"
        }
    }

    // 更新法定资格证明材料状态
    private fun updateLegalMaterialsStatus() {
        // Every status method uses the same rule: a non-empty path list gives text_DC3333 and
        // "已上传", and an empty one gives the grey color and "上传图片".
        if (legalProveImgPaths.isNotEmpty()) {
            binding.tvLegalCertificateMaterialsText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_DC3333
                )
            )
            binding.tvLegalCertificateMaterialsText.text = "已上传"
        } else {
            binding.tvLegalCertificateMaterialsText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.authentication_color_999999
                )
            )
            binding.tvLegalCertificateMaterialsText.text = "上传图片"
        }
    }

    // 更新主要负责人名单
    private fun updateMainPrincipalsStatus() {
        if (mainPrincipalsImgPaths.isNotEmpty()) {
            binding.tvMainPrincipalsText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_DC3333
                )
            )
            binding.tvMainPrincipalsText.text = "已上传"
        } else {
            binding.tvMainPrincipalsText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.authentication_color_999999
                )
            )
            binding.tvMainPrincipalsText.text = "上传图片"
        }
    }

    // 更新组织机构
    private fun updateOrganizationStatus() {
        if (organizationImgPaths.isNotEmpty()) {
            binding.tvOrganizationText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_DC3333
                )
            )
            binding.tvOrganizationText.text = "已上传"
        } else {
            binding.tvOrganizationText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.authentication_color_999999
                )
            )
            binding.tvOrganizationText.text = "上传图片"
        }
    }

    // 更新单位管理制度
    private fun updateManagementSystemStatus() {
        if (managementSystemImgPaths.isNotEmpty()) {
            binding.tvUnitManagementSystemText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_DC3333
                )
            )
            binding.tvUnitManagementSystemText.text = "已上传"
        } else {
            binding.tvUnitManagementSystemText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.authentication_color_999999
                )
            )
            binding.tvUnitManagementSystemText.text = "上传图片"
        }
    }

    /**
     * When a bundle is given it is forwarded as is and the membership argument is ignored, so
     * membershipMode is true only if that bundle holds "MEMBERSHIP" set to true.
     */
    companion object Launcher {
        fun start(
            context: Context,
            membership: Boolean = false,
            bundle: Bundle? = null
        ) {
            if (bundle != null) {
                ActivityNavigator.start(
                    bundle,
                    context,
                    SupplementaryProofActivity::class.java
                )
            } else {
                ActivityNavigator.start(
                    bundleOf(
                        "MEMBERSHIP" to membership,
                    ),
                    context,
                    SupplementaryProofActivity::class.java
                )
            }

        }

    }
}
