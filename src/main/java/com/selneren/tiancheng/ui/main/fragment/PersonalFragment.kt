/*
 * Builds the personal page: a toolbar titled "我的", the company or nickname line, menu rows that
 * open other screens, a logout confirmation, and a list of approved business certifications. Each
 * time the fragment becomes visible, loadData requests certifications and, when enterprise auth is
 * present, loads organization details; a second organization load also refreshes the name and
 * saved organization id. Both paths write to the user bean held by LoginManager and read cached
 * state from AuthHelper, so their results depend on which asynchronous callback finishes last.
 * onResume sets the avatar from the user icon, and fetchData may later replace it with the
 * organization icon.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.auth3.AuthModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.FragmentPersonalBinding
import com.selneren.tiancheng.ui.main.adapter.MineBusinessAdapter
import com.selneren.tiancheng.ui.personal.activity.AboutTianChengActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivity
import com.selneren.tiancheng.ui.personal.activity.FeedbackActivity
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.base.fragment.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.OrganizationDetailInfo
import app.common2.DialogUtils
import app.common2.LoginManager
import ui.universal.ItemSpacingDecoration
import image.ImageLoader
import lifecycle.LifecycleTransformers
import listener.ConfirmListener
import router.RouterFacade
import app.common.StatusBarPadding
import util.DensityUtils
import utils.JsonUtils

class PersonalFragment : BaseFragment() {
    private val binding: FragmentPersonalBinding by FragmentBindingDelegate(FragmentPersonalBinding::class.java)

    /**
     * Created on first use in initView; requestQualificationsDetail later replaces its contents
     * with the approved items.
     */
    private val mineBusinessAdapter by lazy { MineBusinessAdapter() }

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.fragment_personal

    @SuppressLint("WrongConstant")
    override fun initView(rootView: View?) {
        binding.rvBusinessCert.adapter = mineBusinessAdapter
        binding.rvBusinessCert.addItemDecoration(ItemSpacingDecoration(DensityUtils.dp2px(5f)))

        val mineToolBar = binding.toolbarMine

        // The non-null assertion throws if the fragment has no activity, before the null-safe
        // apply below is reached.
        StatusBarPadding.applyStatusBarPadding(attachActivity!!, mineToolBar.detailToolbar)
        attachActivity?.apply {
            setSupportActionBar(mineToolBar.detailToolbar)
            title = "我的"
        }

        mineToolBar.toolbar.navigationIcon = null

        mineToolBar.ivMiniClose.visibility = View.GONE

        val userBean = LoginManager.getUserBean()
        val organizationName = userBean.organizationInfo?.organizationName
        binding.tvCompanyName.apply {
            // A non-null name already implies organizationInfo is non-null. An empty name falls
            // back to the nickname: organizationName "" shows accountNick, and a null
            // organizationInfo does the same.
            if (userBean.organizationInfo != null && organizationName != null && organizationName.isNotEmpty()) {
                text = userBean.organizationInfo?.organizationName
            } else {
                text = userBean.accountInfo?.accountNick
            }
        }
        binding.tvCompanyName.setOnClickListener {
            startLogic {
            }
        }

        binding.ivUserHead.setOnClickListener {
            startLogic {
            }
        }

        binding.tvCompanyProfile.setOnClickListener {
            RouterFacade.navigateWithContextBundle(
                attachActivity,
                "/auth/CompanyBasicInfo"
            )
        }
        binding.tvAccountSecure.setOnClickListener {
            AccountSecurityActivity.start(attachActivity)
        }
        binding.tvFeedback.setOnClickListener {
            attachActivity?.let { FeedbackActivity.start(it) }
        }
        binding.tvHelpCenter.setOnClickListener {
            WebActivity.start(
                attachActivity,
                BaseUrls.getPartnerBaseUrl() + "helpcenter.html",
                "帮助中心"
            )
        }

        binding.tvAboutUs.setOnClickListener {
            AboutTianChengActivity.start(attachActivity)
        }

        binding.tvLogout.setOnClickListener {
            DialogUtils.showConfirm(
                attachActivity,
                "确认退出登录",
                object : ConfirmListener {
                    override fun onConfirm() {
                        attachActivity?.let { LoginManager.logout(it) }
                        // With the cached auth detail cleared, a later fetchData sees a null
                        // status and skips the organization load.
                        AuthHelper.accountAuthDetailInfo = null
                    }
                })
        }

    }

    /**
     * 加载数据
     */
    override fun loadData() {
        super.loadData()

        // Both requests are asynchronous and independent, so the certification list and the
        // organization data can arrive in either order.
        fetchData()
        requestQualificationsDetail()
    }


    /**
     * 业务认证
     */
    private fun requestQualificationsDetail() {
        AuthModule
            .authService
            .getQualificationsDetail()
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<List<QualificationsDetailInfo>>() {
                override fun onSuccess(data: List<QualificationsDetailInfo>?) {
                    // A null list leaves the adapter unchanged, while an empty list clears it.
                    if (data != null) {
                        // 过滤审核未通过的业务认证
                        val infos = ArrayList<QualificationsDetailInfo>()
                        for (item in data) {
                            // Only status 2 is kept. For example, items with statuses 1, 2 and 3
                            // leave one item in the list.
                            if (item.auditStatus == 2) {
                                // 审核通过
                                infos.add(item)
                            }
                        }
                        mineBusinessAdapter.setNewData(infos)
                    }
                }

                override fun onError(exception: ApiException) {
                }
            })
    }

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.hideLoading()
    }

    /**
     * 业务逻辑处理，先判断用户是否认证
     *
     * @param skipFun 函数类用于跳转到对应页面
     */
    fun startLogic(skipFun: () -> Unit) {
        // passed is null when the fragment has no context, and null counts as not passed. skipFun
        // runs only on an explicit true.
        val passed = context?.let { AuthHelper.checkEnterpriseAuth(it) }
        if (passed == true) {
            skipFun.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fetchData() {

        val accountAuthDetailInfo = AuthHelper.accountAuthDetailInfo
        val authStatus =
            accountAuthDetailInfo?.enterpriseAuthentication?.authStatus
        // A missing status or status 0 skips the organization load entirely, so the name and icon
        // stay as they are.
        if (authStatus == null || authStatus == 0) {

        } else {
            AuthHelper.loadOrganization(this) {
                val organizationDetail = AuthHelper.organizationDetail

                val userBean = LoginManager.getUserBean()

                // The JSON round trip converts AuthHelper's organization object into
                // OrganizationDetailInfo by matching field names. Fields with no counterpart are
                // dropped.
                val sss = JsonUtils.toJson(organizationDetail)

                val detailInfo =
                    JsonUtils.fromJson(sss, OrganizationDetailInfo::class.java)
                userBean.organizationInfo = detailInfo
                LoginManager.saveUserBean(userBean)
                // The assertion throws if the load finishes with no organization detail. This icon
                // can overwrite the user icon set in onResume, depending on which request
                // completes last.
                ImageLoader.with(attachActivity)
                    .load(BaseUrls.resolveImageUrl(organizationDetail!!.organizationIcon))
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar))
                    .into(binding.ivUserHead)

            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The avatar is taken from the saved user bean on every resume, so edits saved elsewhere
        // appear when returning to this page.
        val userIcon = LoginManager.getUserBean().userInfo?.userIcon

        ImageLoader.with(attachActivity)
            .load(BaseUrls.resolveImageUrl(userIcon))
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar))
            .into(binding.ivUserHead)
    }

    override fun onVisibilityChangedToUser(
        isVisible: Boolean,
        isFirstVisible: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        // The reload runs on every visible change, not only the first one, so loadData repeats
        // each time the page is shown.
        if (isVisible) {

            loadData()

            // Unlike fetchData, this load runs whatever the auth status is. It overwrites the
            // shown name but stores only the organization id.
            AuthHelper.loadOrganization(this) {
                val userBean = LoginManager.getUserBean()

                val instance = AuthHelper
                if (instance.organizationDetail != null) {
                    binding.tvCompanyName.text = instance.organizationDetail?.organizationName
                    // Without stored organization info, a new object is made that holds only the
                    // id, and it is copied through JSON. Otherwise the existing info keeps its
                    // name and other fields and only its id is replaced.
                    if (userBean.organizationInfo == null) {
                        val detailInfo = OrganizationDetailInfo()

                        detailInfo.organizationId = instance.organizationDetail?.organizationId
                        userBean.organizationInfo = JsonUtils.fromJson(
                            JsonUtils.toJson(detailInfo),
                            OrganizationDetailInfo::class.java
                        )
                    } else {
                        userBean.organizationInfo!!.organizationId =
                            instance.organizationDetail?.organizationId
                    }
                }
                // 保存用户信息
                LoginManager.saveUserBean(userBean)

            }
        }
    }
}
