/*
 * Shows and edits an organization's basic details. Data arrives through setViewData into a
 * LiveData, whose observer fills the form and copies the region codes into fields. The area row
 * opens a city picker that overwrites those codes. The save button runs update, which checks the
 * four editable rows and sends an update request. The request combines the codes, the form text,
 * and the organization id and type held by AuthHelper, and its result goes to the save callback
 * from CompanyBasicFragment.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.auth.getOrgTypeName
import app.auth3.AuthModule
import app.picker.CityPicker
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationFragmentOtherBasicInfoBinding
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.router.model.login.OrganizationDetailInfo
import lifecycle.LifecycleTransformers
import utils.ToastUtils

/**
 * 基本信息 of a non-enterprise organisation (CompanyBasicInfoActivity): name and type read-only;
 * area (city picker), ID card number, contact and phone are edited and saved with updateOrganization.
 */
class OtherBasicFragment : BaseFragment() {
    private val liveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(AuthenticationFragmentOtherBasicInfoBinding::class.java)
    /**
     * Region codes sent on save. They are loaded from the data and replaced by each picker choice,
     * so an untouched area keeps the loaded codes.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var districtCode: String? = null

    override fun getContentViewId(params: Bundle?): Int = R.layout.authentication_fragment_other_basic_info

    override fun initView(hParent: View?) {
        super.initView(hParent)
        // Observed with the fragment as owner, so data set before the view exists arrives once the
        // fragment is active. Each later setViewData refills every row.
        liveData.observe(this) {
            provinceCode = it.registerProvinceCode
            cityCode = it.registerCityCode
            districtCode = it.registerDistrictCode
            binding.simCompanyName.setContentEnableFalse(it.organizationName)
            binding.simCompanyType.setContentEnableFalse(it.organizationType.getOrgTypeName())
            binding.simArea.setContent(CityPicker.getInstance(context)?.getRegionName(provinceCode, cityCode, districtCode))
            binding.simCardNumber.setContent(it.legalPersonCardNo)
            binding.simContact.setContent(it.contactPersonName)
            binding.simContactPhone.setContent(it.contactPersonPhone)
        }
        // Not focusable, so tapping the area opens the picker instead of editing the text.
        binding.simArea.contentView.isFocusable = false
        binding.simArea.setOnClickListener {
            CityPicker.getInstance(context)?.showPickerView(requireActivity()) { name, p, c, d ->
                provinceCode = p
                cityCode = c
                districtCode = d
                binding.simArea.setContent(name)
            }
        }
        binding.tvSave.setOnClickListener { update() }
    }

    fun setViewData(info: OrganizationDetailInfo) {
        liveData.value = info
    }

    private fun update() {
        val required = listOf(binding.simArea, binding.simCardNumber, binding.simContact, binding.simContactPhone)
        // Rows are checked in list order and only the first empty one is flagged. For example, if
        // both contact and phone are empty, only the contact row is flagged.
        required.firstOrNull { it.getContent().isEmpty() }?.let {
            it.setErrorState()
            ToastUtils.show("请填写${it.getTitle()}")
            return
        }
        // Only the length is checked: a 10-character phone is rejected, while 11 or more
        // characters pass.
        if (binding.simContactPhone.getContent().length < 11) {
            ToastUtils.show("请填写正确联系电话")
            return
        }
        val value = OrganizationDetailInfo(
            organizationId = AuthHelper.organizationDetail.organizationId,
            organizationType = AuthHelper.organizationDetail.organizationType,
            registerProvinceCode = provinceCode,
            registerCityCode = cityCode,
            registerDistrictCode = districtCode,
            legalPersonCardNo = binding.simCardNumber.getContent(),
            contactPersonName = binding.simContact.getContent(),
            contactPersonPhone = binding.simContactPhone.getContent()
        )
        AuthModule.authService.updateOrganization(value)
            .compose(LifecycleTransformers.transformer())
            .subscribe(CompanyBasicFragment.SaveCallback())
    }
}
