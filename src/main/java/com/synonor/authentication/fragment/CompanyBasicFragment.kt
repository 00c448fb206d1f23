/*
 * Shows an organization's basic contact and bank details, lets the user edit them and saves them
 * to the server. Details arrive through setViewData into a LiveData whose observer fills the
 * fields, registers the required ones and wires the save button. Saving validates, builds a new
 * OrganizationDetailInfo holding the id, the type and the five editable fields, and sends it, with
 * the outcome reported as toasts.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthModule
import callback.ApiCallback
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentCompanyBasicInfoBinding
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.OrganizationDetailInfo
import app.auth.getOrgTypeName
import lifecycle.LifecycleTransformers
import utils.ToastUtils

/**
 * 基本信息
 */
class CompanyBasicFragment : BaseFragment() {
    private val liveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(FragmentCompanyBasicInfoBinding::class.java)
    private val checkViews = arrayListOf<CzItemEditView>()

    /**
     * Validation applies only to enterprise-type organizations, and any other type returns true
     * even with empty fields. For enterprises every empty required field gets its error state,
     * only the first is named in a toast, and a contact phone shorter than 11 characters also
     * fails.
     */
    private fun checkNotNull(): Boolean {
        var isOk = true
        if (AuthHelper.instance.isEnterpriseType) {
            checkViews.forEach {
                if (it.getContent().isEmpty()) {
                    it.setErrorState()
                    if (isOk) {
                        ToastUtils.show("请填写${it.getTitle()}")
                    }
                    isOk = false
                }
            }
            val phoneNumber = binding.simContactPhone.getContent()
            if (phoneNumber.length < 11) {
                ToastUtils.show("请填写正确联系电话")
                isOk = false
            }
        }
        return isOk
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_basic_info
    }

    override fun initView(contentView: View?) {
        super.initView(contentView)
        liveData.observe(this) {
            // The name label reads 企业名称 for enterprises and 名称 otherwise; name and type go through
            // setContentEnableFalse, while the remaining fields use setContent.
            binding.simCompanyName.setTitle(if (AuthHelper.instance.isEnterpriseType) "企业名称" else "名称")
            binding.simCompanyName.setContentEnableFalse(it.organizationName)
            binding.simCompanyType.setContentEnableFalse(it.organizationType.getOrgTypeName())
            binding.simContact.setContent(it.contactPersonName)
            binding.simContactPhone.setContent(it.contactPersonPhone)
            binding.simDepositBankNumber.setContent(it.depositBankNumber)
            binding.simDepositBank.setContent(it.depositBankName)
            binding.simCompanyEmail.setContent(it.organizationEmail)
            // Contact, phone, bank account, bank name and email are the fields checkNotNull
            // requires for enterprises.
            checkViews.add(binding.simContact)
            checkViews.add(binding.simContactPhone)
            checkViews.add(binding.simDepositBankNumber)
            checkViews.add(binding.simDepositBank)
            checkViews.add(binding.simCompanyEmail)

            binding.tvSave.setOnClickListener {
                update()
            }
        }
    }

    fun setViewData(info: OrganizationDetailInfo) {
        liveData.value = info
    }

    /**
     * Each save starts from a new object, so only the id, the type and the five fields copied
     * below are set in the request.
     */
    fun update() {
        if (!checkNotNull()) return
        val value = OrganizationDetailInfo()
        AuthHelper.instance.apply {
            value.organizationId = organizationDetail.organizationId
            value.organizationType = organizationDetail.organizationType
        }

        value.apply {
            contactPersonName = binding.simContact.getContent()
            contactPersonPhone = binding.simContactPhone.getContent()
            depositBankNumber = binding.simDepositBankNumber.getContent()
            depositBankName = binding.simDepositBank.getContent()
            organizationEmail = binding.simCompanyEmail.getContent()
        }
        AuthModule.authService.updateOrganization(value)
            .compose(LifecycleTransformers.transformer())
            .subscribe(SaveCallback())

    }

    /**
     * Toasts the error message only when it is non-empty, and a fixed message on success.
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
