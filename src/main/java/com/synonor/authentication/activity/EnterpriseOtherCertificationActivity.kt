/*
 * Edits an organization's certification details and then moves on to LicenseInfoActivity. On start
 * the fields are filled from AuthHelper.organizationDetail, and the region codes are copied into
 * local fields. The direct CzItemEditView children of clEnterprise are gathered so they can be
 * checked for emptiness. The area field can only be set through CityPicker, which replaces the
 * three region codes. Tapping next runs validateInputs, then fillOrganizationInfo writes the form
 * into UserAuthStore.getOrganizationDetail(), then the next screen starts with this intent's
 * extras.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.os.Bundle
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.adapter.CreditCodeCompanyListAdapter
import com.synonor.authentication.databinding.ActivityEnterpriseOtherCertificationBinding
import com.synonor.authentication.widget.CzItemEditView
import app.user.UserAuthStore
import app.auth.getOrgTypeName
import utils.ActivityNavigator
import utils.ToastUtils
import app.picker.CityPicker

class EnterpriseOtherCertificationActivity : BaseEnterpriseCertActivity() {

    private val binding by lazy {
        ActivityEnterpriseOtherCertificationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val companyAdapter by lazy {
        CreditCodeCompanyListAdapter()
    }

    /**
     * Filled only from direct children of clEnterprise, so a CzItemEditView nested deeper is not
     * checked for emptiness.
     */
    private val editViews = mutableListOf<CzItemEditView>()

    /**
     * Seeded in showOrganizationInfo, replaced by the picker callback, and written out in
     * fillOrganizationInfo.
     */
    private var registerProvinceCode: String? = ""
    private var registerDistrictCode: String? = ""
    private var registerCityCode: String? = ""

    override fun initView() {
        super.initView()
        showOrganizationInfo(true)
        // Clearing first means a repeated initView does not add the same views twice.
        if (editViews.isNotEmpty()) {
            editViews.clear()
        }
        for (i in 0 until binding.clEnterprise.childCount) {
            val childAt = binding.clEnterprise.getChildAt(i)
            if (childAt is CzItemEditView) {
                editViews.add(childAt)
            }
        }

        // The area content cannot take focus, so its value comes only from the picker opened by
        // the click below.
        binding.simArea.contentView.isFocusable = false
        binding.simArea.setOnClickListener {
            // If getInstance returns null, the click does nothing. The callback gives province,
            // city, then district, and the label shows the picker's result text.
            CityPicker.getInstance(this)
                ?.showPickerView(this) { result, provinceCode, cityCode, districtCode ->
                    registerProvinceCode = provinceCode
                    registerDistrictCode = districtCode
                    registerCityCode = cityCode
                    binding.simArea.setContent(result)
                }
        }
        binding.tvStepNext.setOnClickListener {
            // Order matters: nothing is stored or navigated to unless every check passes.
            if (validateInputs()) {
                fillOrganizationInfo()
                LicenseInfoActivity.start(this, intent.extras)
            }
        }
    }

    /**
     * The organization id and type come from AuthHelper unchanged. The other values are read from
     * the form and the picked region codes.
     */
    private fun fillOrganizationInfo() {
        UserAuthStore.getOrganizationDetail().apply {
            organizationId = AuthHelper.organizationDetail.organizationId

            organizationName = binding.ievCompanyName.content

            organizationType =
                AuthHelper.organizationDetail.organizationType
            contactPersonName =
                binding.simContact.content
            contactPersonPhone = binding.simContactPhone.content
            legalPersonCardNo = binding.simCardNumber.content
            // The qualified this is needed because the apply receiver has properties with the same
            // names. Without it, each code would be assigned to itself.
            registerProvinceCode = this@EnterpriseOtherCertificationActivity.registerProvinceCode
            registerDistrictCode = this@EnterpriseOtherCertificationActivity.registerDistrictCode
            registerCityCode = this@EnterpriseOtherCertificationActivity.registerCityCode
        }
    }

    /**
     * toastFlag means "no error found yet" and also limits the toast to the first error, while
     * every failing field is still marked. Example: all fields filled, phone "1381234" (7 < 11)
     * and an 18-character card number gives one phone toast, skips the card branch, and returns
     * false. With all fields valid it returns true.
     */
    private fun validateInputs(): Boolean {
        var toastFlag = true
        for (editView in editViews) {
            if (editView.content.isEmpty()) {
                editView.setErrorState()
                if (toastFlag) ToastUtils.show("请填写${editView.title}")
                toastFlag = false
            }
        }
        // Only a minimum length is checked here, and empty values are left to the loop above.
        if (binding.simContactPhone.content.isNotEmpty() && binding.simContactPhone.content.length < 11) {
            if (toastFlag) ToastUtils.show("请填写正确手机号")
            binding.simContactPhone.setErrorState()
            toastFlag = false
        }

        // A short card number returns false through the final line. Otherwise the result is
        // whatever toastFlag has gathered so far.
        if (binding.simCardNumber.content.isNotEmpty() && binding.simCardNumber.content.length < 18) {
            if (toastFlag) ToastUtils.show("请填写正确负责人身份证号")
            binding.simCardNumber.setErrorState()
        } else {
            return toastFlag
        }
        return false
    }


    private fun showOrganizationInfo(enable: Boolean) {
        AuthHelper.organizationDetail.apply {
            //公司名称
            binding.ievCompanyName.setContent(organizationName)
            // Company type is always shown disabled, whatever enable is.
            binding.simCompanyType.setContentEnableFalse(organizationType.getOrgTypeName())
            binding.simContact.setContent(contactPersonName)
            binding.simContactPhone.setContent(contactPersonPhone)
            binding.simCardNumber.setContent(legalPersonCardNo)
            this@EnterpriseOtherCertificationActivity.registerProvinceCode = registerProvinceCode
            this@EnterpriseOtherCertificationActivity.registerCityCode = registerCityCode
            this@EnterpriseOtherCertificationActivity.registerDistrictCode = registerDistrictCode
            // The region name is looked up only when all three codes are present. Otherwise the
            // codes become empty strings, so fillOrganizationInfo never writes nulls from this
            // path.
            if (registerProvinceCode != null && registerCityCode != null && registerDistrictCode != null) {
                binding.simArea.setContentWithEnable(
                    CityPicker.getInstance(this@EnterpriseOtherCertificationActivity)
                        ?.getRegionName(
                            this@EnterpriseOtherCertificationActivity.registerProvinceCode,
                            this@EnterpriseOtherCertificationActivity.registerCityCode,
                            this@EnterpriseOtherCertificationActivity.registerDistrictCode
                        ),
                    enable
                )
            } else {
                this@EnterpriseOtherCertificationActivity.registerProvinceCode = ""
                this@EnterpriseOtherCertificationActivity.registerCityCode = ""
                this@EnterpriseOtherCertificationActivity.registerDistrictCode = ""
                binding.simArea.setContentWithEnable("", enable)
            }
        }
    }

    /**
     * Starts this screen through ActivityNavigator, passing the optional bundle along.
     */
    companion object Launcher {
        fun launch(context: Context, bundle: Bundle? = null) {
            ActivityNavigator.start(
                bundle, context, EnterpriseOtherCertificationActivity::class.java
            )
        }
    }

}
