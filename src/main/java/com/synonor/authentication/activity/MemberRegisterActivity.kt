/*
 * Lists the member organization types fetched from authService and handles a tap on one. The
 * tapped item's type is stored in AuthHelper, and the organization is loaded. A non-enterprise
 * organization gets a toast asking for an entity with a unified credit code. Otherwise the
 * real-name and enterprise prompt dialogs are passed to AuthHelper.checkEnterpriseAuth, and when
 * it returns true the organization is loaded again.
 */
package com.synonor.authentication.activity

import app.auth3.AuthModule
import base.BaseActivity
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.adapter.MemberRegisterAdapter
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.databinding.ActivityMemberRegisterBinding
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.network.responseHandle.ApiException
import utils.ToastUtils
import callback.ApiCallback
import lifecycle.LifecycleTransformers
import titlebar.TitleBar

/**
 * @desc：成员注册
 */
class MemberRegisterActivity : BaseActivity() {

    companion object

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMemberRegisterBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val mAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MemberRegisterAdapter() }

    override fun initTitleBar() {
        // This screen shows no back button in its title bar.
        TitleBar.Builder(this).setShowBack(false).build()
    }

    override fun initView() {
        binding.recyclerView.adapter = mAdapter
        // 调用接口获取成员类型列表
        AuthModule.authService.listMemberOrgType().compose(LifecycleTransformers.bindToLifecycle(this)).subscribe(object : ApiCallback<List<MemberOrgTypeInfo>>() {
            override fun onFailure(exception: ApiException?) {
                ToastUtils.showToast(exception?.errorMessage)
            }

            override fun onSuccess(t: List<MemberOrgTypeInfo>?) {
                // The returned list, even when null, goes straight to the adapter.
                mAdapter.setList(t)
            }
        })
        // adapter点击操作监听器
        mAdapter.setOnItemClickListener { baseAdapter, view, position ->
            // 未实名认证时的提示
            val needRealNameAuth = PromptDialogFragment.newInstance(
                "申请示例联盟会员，需进行实名认证", "去认证"
            )
            // 未企业认证时的提示
            val needEnterpriseAuth = PromptDialogFragment.newInstance(
                "申请示例联盟会员，需进行企业认证", "去认证"
            )
            val promptDialogAlone = PromptDialogFragment.newInstance(
                "申请示例联盟会员，需上传补充证明", "去认证"
            )
            val item = mAdapter.data[position]
            // The chosen type is stored on the shared AuthHelper before loading, and the callback
            // checks that same helper's state.
            AuthHelper.instance.authType = item.memberOrgType
            AuthHelper.instance.loadOrganization(this) {
                // 判断是否为 Enterprise 类型
                if (!AuthHelper.instance.isEnterpriseType){
                    ToastUtils.showToast("暂无申请资质，需使用具备统一信用代码的主体企业申请")
                } else if (AuthHelper.instance.checkEnterpriseAuth(
                        this,
                        needRealNameAuth,
                        needEnterpriseAuth,
                        true
                    )
                ) {
                    val orgId = AuthHelper.instance.organizationDetail.organizationId
                    AuthHelper.instance.loadOrganization(this) {
                    }
                }
            }
        }
    }

}
