/*
 * Builds the home screen: a collapsing app bar, a banner carousel, and a paged announcement list
 * whose header views hold a grid of function entries and a welcome view. Both loadData and
 * pull-to-refresh send three separate requests (banner, one announcement page, today's race
 * count), and each callback writes straight into the bound views. Announcements page through the
 * shared pageNo, which refresh resets to 1 and every successful response advances. A grid tap is
 * dispatched on the entry's action string to an account or certification lookup, a network check
 * or a screen launch. The scan button asks for camera permission, starts the capture screen, and
 * onActivityResult routes the scanned text through dispenseUrl.
 */
package com.selneren.tiancheng.ui.main.fragment

import app.adapter.list.AnnouncementAdapter
import app.adapter.list.HomeFunAdapter
import app.adapter.list.RaceImageBannerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.auth3.AuthModule
import callback.ApiCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.activity.CaptureActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.AnnouncementBean
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.selneren.tiancheng.bean.CountRaceBean
import com.selneren.tiancheng.bean.HomeBannerBean
import com.selneren.tiancheng.bean.HomeFunBean
import com.selneren.tiancheng.bean.RaceImage
import com.selneren.tiancheng.bean.SearchContentParam
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.databinding.FragmentHomeBinding
import com.selneren.tiancheng.databinding.HeaderHomeKingkongBinding
import com.selneren.tiancheng.ui.login.activity.ROMSScanLoginActivity
import com.selneren.tiancheng.ui.main.activity.AnnouncementDetailActivity
import com.selneren.tiancheng.ui.main.activity.IntegralActivity
import com.selneren.tiancheng.ui.main.activity.RaceActivity
import com.selneren.tiancheng.ui.main.activity.TemplateCenterActivity
import com.selneren.tiancheng.ui.main.activity.WorkbenchActivity
import com.selneren.tiancheng.ui.marathon.MatchCalendarActivity
import com.selneren.tiancheng.ui.marathon.broker.AthleteManagementActivity
import com.selneren.tiancheng.ui.marathon.broker.BrokerRegisterActivity
import com.selneren.tiancheng.ui.marathon.broker.BrokerRegisterStatusActivity
import com.selneren.tiancheng.ui.marathon.match.activity.JointlyOrganizeEventsAActivity
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeApplyActivity
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeDetailActivity
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.EnterpriseOtherCertificationActivity
import com.synonor.authentication.activity.RejectDetailActivity
import com.synonor.authentication.bean.info.AccountAuthDetailInfo
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.authentication.fragment.SyncAccountDialogFragment
import com.synonor.base.model.ConditionBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.synonor.common.widget.HeaderImgDialog
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.model.login.OrganizationDetailInfo
import app.common.OutlineUtils
import app.common.RegistrationFormData
import listener.ConfirmListener
import app.common2.DialogUtils
import app.common2.LoginManager
import api.NetworkModule
import lifecycle.LifecycleTransformers
import utils.ClipboardUtils
import com.selneren.tiancheng.utils.DateUtils2
import util.DensityUtils
import utils.JsonUtils
import utils.SpUtils
import utils.ToastUtils
import java.util.Calendar

class HomeFragment : BaseDataBindingFragment() {

    /**
     * Assigned in onCreateView. Every request callback and listener writes through it, so any use
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Inflated from attachActivity without a parent. It is first touched in setKingkongHeader,
     * where its root becomes a header of the announcement list.
     */
    private val kingkangBinding by lazy {
        HeaderHomeKingkongBinding.inflate(LayoutInflater.from(attachActivity))
    }

    /**
     * The order of these six entries sets the grid positions. The grid click listener reads
     * funList[i] by the tapped position, so this list and the adapter's data must stay identical,
     * which onViewCreated ensures with setList(funList). The third argument is the action string
     * that the listener's when matches; an entry whose action has no branch does nothing when
     * tapped.
     */
    private val funList: ArrayList<HomeFunBean> by lazy {
        arrayListOf(
            HomeFunBean(
                getString(R.string.enterprise_certification),
                R.drawable.ic_home_company,
                "COMPANY_CERTIFICATION"
            ),
            HomeFunBean(
                getString(R.string.business_certification),
                R.drawable.ic_home_business,
                "BUSINESS_CERTIFICATION"
            ),
            HomeFunBean(
                getString(R.string.broker),
                R.drawable.ic_home_broker,
                "BROKER"
            ),
            HomeFunBean(
                getString(R.string.jointly_organize_events),
                R.drawable.ic_home_jointly_organize_events,
                "JOINTLY_ORGANIZE_EVENTS"
            ),
            HomeFunBean(
                getString(R.string.template_center),
                R.drawable.ic_home_template_bj,
                "TEMPLATE_CENTER"
            ),
            HomeFunBean(
                getString(R.string.running_china),
                R.drawable.ic_home_truning_china,
                "RUNNING_CHINA"
            )
        )
    }
    private val funAdapter: HomeFunAdapter by lazy {
        HomeFunAdapter()
    }

    private val announcementAdapter: AnnouncementAdapter by lazy {
        AnnouncementAdapter()
    }

    private val bannerAdapter: RaceImageBannerAdapter by lazy {
        // Created with no data; setBanner supplies the images once the banner request returns.
        RaceImageBannerAdapter(null)
    }
    /**
     * 1-based number of the next announcement page to request. Refresh resets it to 1, and each
     * successful response adds one, so page 1 replaces the list and later pages append to it.
     */
    private var pageNo = 1
    /**
     * Number of announcements requested per page; it goes into SearchContentParam together with
     * pageNo.
     */
    private var pageSize = 10


    companion object {

        @JvmStatic
        fun newInstance(): HomeFragment {
            // Attaching an empty Bundle gives the fragment non-null arguments from the start.
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }


    /**
     * The layout is inflated through view binding in onCreateView, so no layout resource id is
     * given here.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // Fills the grid from funList so that the adapter position of each tap matches the same
        // index in funList.
        funAdapter.setList(funList)
        binding.rvHomeAnnouncement.adapter = announcementAdapter
        setKingkongHeader()
        // Inflated with a null parent, so the welcome view has no parent layout params until the
        // adapter adds it as a header.
        LayoutInflater.from(attachActivity).inflate(R.layout.header_welcome, null).let {
            announcementAdapter.addHeaderView(it)
        }

        // 扫一扫
        binding.ivHomeScan.setOnClickListener {
            // The request emits true only when the camera permission is granted; otherwise the
            // user is told to enable it in the permission settings.
            RxPermissions(requireActivity())
                .request(
                    Manifest.permission.CAMERA
                ).subscribe {
                    if (it) {
                        val intent = Intent(
                            attachActivity,
                            CaptureActivity::class.java
                        )
                        // 11002 is the request code that onActivityResult checks before it reads
                        // the scan result.
                        startActivityForResult(intent, 11002)
                    } else {
                        ToastUtils.showTips("请至权限中心打开本应用的相机访问权限")
                    }
                }
        }
        // context is null while detached, so the refresh colour is only set when the fragment is
        // attached.
        context?.let {
            binding.header.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.colorAccent)
            )
        }
        // Only the announcement callbacks end the refresh, so the spinner stops when the
        // announcement page arrives, whatever the state of the banner and race-count requests.
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            requestCountRace()
            requestAnnouncement()
            requestBanner()
        }

        // Asks for the page pageNo now points to; the previous successful response has already
        // advanced it.
        announcementAdapter.loadMoreModule
            .setOnLoadMoreListener {
                requestAnnouncement()
            }

        initAppbar()

        announcementAdapter.setOnItemClickListener { _, _, i ->
            AnnouncementDetailActivity.start(
                attachActivity,
                announcementAdapter.data[i]
            )
        }

        // Dispatches on the tapped entry's action string. The when has no else branch, so an
        // action without a branch does nothing.
        funAdapter.setOnItemClickListener { _, _, i ->
            when (funList[i].action) {
                "RUNNING_CHINA" -> {
                    WebActivity.start(
                        attachActivity,
                        BaseUrls.getRaceBaseUrl() + "#/matchIntroduction",
                        "赛事介绍"
                    )
                }

                "COMPANY_CERTIFICATION" -> {
                    requestCompanyDetail()
                }

                "BUSINESS_CERTIFICATION" -> {
                    // Both substrings are coloured and made tap-to-copy in the dialog text. See
                    // spanDialog.
                    spanDialog(
                        "由于业务升级移动端业务认证功能迁移到PC端，平台赛事相关业务请到田橙PC（https://pc-portal.example/）；田协认证赛事请到协会系统（https://association.example/），给您带来不便敬请谅解。",
                        "https://pc-portal.example/",
                        "https://association.example/"
                    )
                }

                "TC_INTEGRAL" -> {
                    // Fetches the company info and opens the integral screen only when applyStatus
                    // is 0 and auditStatus is 1. Every other combination shows a toast, for
                    // example applyStatus 0 with auditStatus 2 gives the "rejected" toast. A null
                    // body does nothing.
                    NetworkModule.newService.getCompanyDetail()
                        .compose(LifecycleTransformers.bindLifecycle(this))
                        .subscribe(object : ApiCallback<CompanyInfoBean?>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.showToast(e?.errorMessage)
                            }

                            override fun onSuccess(t: CompanyInfoBean?) {
                                t?.let { data ->
                                    when (data.applyStatus) {
                                        0 -> {
                                            when (data.auditStatus) {
                                                -1 -> {
                                                    ToastUtils.showToast(getString(R.string.tip_no_company_certification))
                                                }

                                                0 -> {
                                                    ToastUtils.showToast("公司认证中,请耐心等待")
                                                }

                                                1 -> {
                                                    IntegralActivity.start(requireContext())
                                                }

                                                2 -> {
                                                    ToastUtils.showToast("当前公司已被拒绝")
                                                }

                                                else -> {
                                                    ToastUtils.showToast(getString(R.string.tip_no_company_certification))
                                                }
                                            }
                                        }

                                        else -> {
                                            ToastUtils.showToast(getString(R.string.tip_no_company_certification))
                                        }
                                    }
                                }
                            }
                        })
                }

                "JOINTLY_ORGANIZE_EVENTS" -> {
                    // Only one substring is passed, so telPhoneNumber2 stays null and just that
                    // substring is highlighted.
                    spanDialog(
                        "移动端申请认证赛事功能正在优化升级，暂不可使用，如您需提交认证申请，请登录 https://association.example/ 进行认证赛事认证申请",
                        "https://association.example/"
                    )
                }

                "MATCH_MANAGER" -> {
                    RaceActivity.start(requireContext())
                }

                "NATIONAL_REFEREE" -> {
                    detailReferee()
                }

                "BROKER" -> {
                    broker()
                }

                "COMPANY_DATA" -> {
                    WorkbenchActivity.start(requireContext())
                }

                "MATCH_CALENDAR" -> {
                    MatchCalendarActivity.launch(requireContext())
                }

                "shop_certification" -> {
                    context?.let { AuthHelper.checkEnterpriseAuth(it) }
                }

                "TEMPLATE_CENTER" -> {
                    TemplateCenterActivity.start(requireContext())
                }
            }
        }

        // The flag is keyed by account and defaults to true, so the prompt shows once per account.
        // It is stored as false right after show(), not on confirm, so dismissing the dialog also
        // keeps it from appearing again.
        if (SpUtils.getBoolean(LoginManager.getAccountKey(), true)) {
            HeaderImgDialog.Builder(childFragmentManager)
                .setDesc("请尽快完善企业资料，便于更好的开展业务")
                .setConfirmTxt("立即完善")
                .setConfirmClickListener(object : ConfirmListener {
                    override fun onConfirm() {
                        requestCompanyDetail()
                    }

                })
                .show()
            SpUtils.putBoolean(
                LoginManager.getAccountKey(),
                false
            )
        }
    }

    /**
     * Sends the same three requests as pull-to-refresh but does not reset pageNo, so the
     * announcement request asks for whatever page pageNo points to (1 on the first load).
     */
    override fun loadData() {
        super.loadData()
        requestBanner()
        requestAnnouncement()
        requestCountRace()
    }

    /**
     * Left empty, so changes in visibility to the user start no reload here.
     */
    override fun onVisibilityChangedToUser(
        isVisibleToUser: Boolean,
        isViewInitiated: Boolean,
        isPrepared: Boolean
    ) {
    }


    /**
     * Requests page pageNo of size pageSize. Its callbacks both end the refresh spinner and drive
     * the adapter's load-more state.
     */
    private fun requestAnnouncement() {
        val data = SearchContentParam(pageNo, pageSize, true)
        NetworkModule.newService.searchContent(data)
            .compose(LifecycleTransformers.bindUntilDestroy())
            .subscribe(object : ApiCallback<ConditionBean<AnnouncementBean>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                    // On failure pageNo is left unchanged, so the next load-more or retry asks for
                    // the same page again.
                    binding.refreshLayout.finishRefresh(false)
                    announcementAdapter.loadMoreModule.loadMoreFail()
                }

                override fun onSuccess(t: ConditionBean<AnnouncementBean>?) {
                    binding.refreshLayout.finishRefresh()

                    // Page 1 replaces the whole list, which clears old items after a refresh.
                    // Later pages are appended. Null entries are dropped in both cases.
                    if (pageNo == 1) {
                        announcementAdapter.setList(t?.results?.filterNotNull())
                    } else
                        t?.results?.let { announcementAdapter.addData(it.filterNotNull()) }

                    t?.let {
                        binding.refreshLayout.finishRefresh()
                        // Load-more stops once the page just received equals pageCount. With
                        // pageCount 3, the responses for pages 1 and 2 call loadMoreComplete and
                        // the response for page 3 calls loadMoreEnd.
                        if (t.pageCount == pageNo) {
                            announcementAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            announcementAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } ?: kotlin.run {
                        binding.refreshLayout.finishRefresh(false)
                        announcementAdapter.loadMoreModule.loadMoreComplete()
                    }

                    // Runs after every successful response, including one with a null body.
                    pageNo++
                }
            })
    }

    private fun requestBanner() {
        // On error the only action is a toast, so the banner keeps whatever it showed before.
        NetworkModule.newService.getHomeBanner("1")
            .compose(LifecycleTransformers.bindUntilDestroy())
            .subscribe(object : ApiCallback<HomeBannerBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(t: HomeBannerBean?) {
                    setBanner(t?.raceImageList)
                }
            })
    }

    /**
     * An error and a null body fall back to the same values: today's date formatted yyyy-MM-dd and
     * a count of 0. The expanded and collapsed date views always get the same text.
     */
    private fun requestCountRace() {
        NetworkModule.newService.getRaceCount()
            .compose(LifecycleTransformers.bindUntilDestroy())
            .subscribe(object : ApiCallback<CountRaceBean?>() {
                override fun onError(e: ApiException?) {
                    binding.tvDate.text = DateUtils2.format(Calendar.getInstance().time, "yyyy-MM-dd")
                    binding.tvDateColl.text = DateUtils2.format(Calendar.getInstance().time, "yyyy-MM-dd")
                    binding.tvTodayEvent.text = "今日共0场赛事"
                }

                override fun onSuccess(t: CountRaceBean?) {
                    t?.let {
                        binding.tvDate.text = it.date
                        binding.tvDateColl.text = it.date
                        // For example, raceNum 5 shows "今日共5场赛事".
                        binding.tvTodayEvent.text = "今日共${t.raceNum}场赛事"
                    } ?: kotlin.run {
                        binding.tvDate.text = DateUtils2.format(Calendar.getInstance().time, "yyyy-MM-dd")
                        binding.tvDateColl.text = DateUtils2.format(Calendar.getInstance().time, "yyyy-MM-dd")
                        binding.tvTodayEvent.text = "今日共0场赛事"
                    }
                }
            })
    }


    @SuppressLint("ResourceType")
    private fun setBanner(images: List<RaceImage>?) {
        val conerSize = 13f
        // 13 dp is converted to pixels before the corner radius is applied to the placeholder.
        OutlineUtils.clipRoundCorners(binding.ivBannerPlaceholder, DensityUtils.dp2px(conerSize))
        if (images?.isNotEmpty() == true) {
            binding.ivBannerPlaceholder.visibility = View.GONE
        } else {
            binding.ivBannerPlaceholder.visibility = View.VISIBLE
        }
        bannerAdapter.setDatas(images)
        binding.bannerHome.apply {
            setAdapter(bannerAdapter)
            setIntercept(false)
            addBannerLifecycleObserver(viewLifecycleOwner)
            setBannerGalleryEffect(18, 15, 1f)
        }
    }

    /**
     * Loads the account info through AuthHelper. In its callback it first fills in the stored
     * user's organization, then branches on the enterprise authStatus. Status 0, and any status
     * not listed (including null), end in AuthHelper.checkEnterpriseAuth.
     */
    private fun requestCompanyDetail() {
        AuthHelper.loadAccountInfo(attachActivity) {
            LoginManager.getUserBean().apply {
                // Fills in the organization only when the user has none and the auth info has one.
                // The new object carries just organizationId; the JSON round trip stores a
                // separate deserialized instance, which saveUserBean then persists.
                if (organizationInfo == null && AuthHelper.accountAuthDetailInfo?.enterpriseAuthentication != null) {
                    val info = OrganizationDetailInfo()
                    info.organizationId = AuthHelper.accountAuthDetailInfo?.enterpriseAuthentication?.organizationId
                    organizationInfo = JsonUtils.fromJson(
                        JsonUtils.toJson(info), OrganizationDetailInfo::class.java
                    )
                    LoginManager.saveUserBean(this)
                }
            }
            when (AuthHelper.accountAuthDetailInfo?.enterpriseAuthentication?.authStatus) {
                0 -> {
                    userOldEnterpriseAuth()
                }

                // Status 3 opens the reject screen and passes the audit remark.
                3 -> {
                    context?.let {
                        RejectDetailActivity.start(
                            it,
                            AuthHelper.accountAuthDetailInfo?.enterpriseAuthentication?.auditRemark
                        )
                    }
                }

                2 -> {
                    // Status 2 opens one of two screens depending on whether the account is the
                    // organization owner; a null owner flag counts as not owner.
                    if (AuthHelper.accountAuthDetailInfo?.enterpriseAuthentication?.organizationOwner == true) {
                        context?.let {
                            EnterpriseCertificationActivity.start(it)
                        }
                    } else {
                        context?.let {
                            EnterpriseOtherCertificationActivity.launch(it)
                        }
                    }
                }

                1 -> {
                    ToastUtils.showToast("企业认证中,请耐心等待")
                }

                else -> {
                    context?.let {
                        AuthHelper.checkEnterpriseAuth(it)
                    }
                }
            }
        }
    }

    /**
     * Loads the qualification list with a progress indicator and shows it in a picker dialog. Only
     * picked items with auditStatus 0 or 3 are handled; picking any other item leaves the dialog
     * open and does nothing.
     */
    private fun qualificationsDetail() {
        AuthModule.authService.getQualificationsDetail()
            .compose(LifecycleTransformers.bindLifecycleWithProgress(this))
            .subscribe(object : ApiCallback<List<QualificationsDetailInfo>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)

                }

                override fun onSuccess(t: List<QualificationsDetailInfo>?) {
                    t?.let {
                        val showDialog = BusinessCertDialogFragment
                            .show(childFragmentManager, "BUSINESS_CERTIFICATION", it, false)
                        showDialog.setCallback { item, _ ->
                            val notCertification = item.auditStatus == 0 || item.auditStatus == 3
                            // Becomes true only when the account's enterprise authentication
                            // exists and has authStatus 2. Only then does the sync-account dialog
                            // open.
                            var signSucc = false
                            if (notCertification) {
                                val prePublisherOwnerDialog =
                                    PromptDialogFragment.newInstance(
                                        "${item.qualificationName}需先进行企业认证",
                                        "去认证"
                                    )
                                val authDetailInfoDialog =
                                    PromptDialogFragment.newInstance(
                                        "${item.qualificationName}需先进行实名认证",
                                        "去认证"
                                    )
                                val authDetailInfo = AuthHelper.accountAuthDetailInfo
                                // A missing enterprise authentication, or any status other than 2,
                                // hands the two prompt dialogs to checkEnterpriseAuth.
                                if (authDetailInfo?.enterpriseAuthentication == null || authDetailInfo.enterpriseAuthentication?.authStatus != 2) {
                                    context?.let {
                                        AuthHelper.checkEnterpriseAuth(
                                            it,
                                            authDetailInfoDialog,
                                            prePublisherOwnerDialog
                                        )
                                    }
                                } else {
                                    signSucc = true
                                }
                                if (signSucc) {
                                    SyncAccountDialogFragment.newInstance(
                                        3,
                                        item.qualificationType,
                                        item.qualificationName
                                    )
                                        .show(childFragmentManager, "tag")
                                }
                                // Dismisses the picker after a handled item, whatever the outcome.
                                showDialog.dismiss()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fetches the account auth detail and stores it in AuthHelper.accountAuthDetailInfo, so later
     * reads of that field see this response. It fills in the user's organization the same way
     * requestCompanyDetail does, then branches on authStatus.
     */
    private fun showPopupWindow() {
        AuthModule.authService.getAccountAuthDetail()
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<AccountAuthDetailInfo?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(t: AccountAuthDetailInfo?) {
                    // Stored before any check, so a null response also clears the shared value.
                    AuthHelper.accountAuthDetailInfo = t
                    val userInfo = LoginManager.getUserBean()
                    if (userInfo.organizationInfo == null && t?.enterpriseAuthentication != null) {
                        val info = OrganizationDetailInfo()
                        info.organizationId = t.enterpriseAuthentication?.organizationId
                        userInfo.organizationInfo = JsonUtils.fromJson(
                            JsonUtils.toJson(info), OrganizationDetailInfo::class.java
                        )
                        LoginManager.saveUserBean(userInfo)
                    }
                    t?.let { detail ->
                        when (detail.enterpriseAuthentication?.authStatus) {
                            0 -> {
                                userOldEnterpriseAuth()
                            }

                            1 -> {
                                ToastUtils.showToast("企业认证中,请耐心等待")
                            }

                            2 -> {
                                // Only an organization owner may pick a match type. The chosen
                                // type and matchType are passed on to the event screen, and other
                                // members get a toast instead.
                                if (detail.enterpriseAuthentication?.organizationOwner == true) {
                                    MatchTypeDialogFragment.createAndShow(childFragmentManager, "MatchType")
                                        .setCallback { matchType, type ->
                                            JointlyOrganizeEventsAActivity.start(
                                                attachActivity, type, matchType
                                            )
                                        }
                                } else {
                                    ToastUtils.showToast("您已加入企业，不可再次认证")
                                }
                            }

                            3 -> {
                                context?.let {
                                    AuthHelper.checkEnterpriseAuth(it)
                                }
                            }

                            else -> {
                                context?.let {
                                    AuthHelper.checkEnterpriseAuth(it)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * A null deadline shows nothing. A deadline already past gives a negative difference, which
     * passes the check, so the dialog also appears for overdue deadlines.
     */
    private fun shouAnnualReviewTipsDialogFragment(content: String?, deadline: String?) {
        // only when the deadline is less than 30 days away
        if (deadline != null && DateUtils2.parseToMillis(deadline) - System.currentTimeMillis() < 2592000000L) {
            AnnualReviewTipsDialogFragment.newInstance(content, deadline)
                .show(childFragmentManager, "AnnualReviewTipsDialogFragment")
        }
    }


    /**
     * Ties the motion layout's progress to the app bar's collapse and sizes the collapsed state
     * for the status bar height.
     */
    private fun initAppbar() {
        // The offset runs from 0 down to -totalScrollRange, so progress runs from 0 to 1. With a
        // range of 200 px and an offset of -50, progress is 0.25.
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                binding.motionLayout.progress =
                    (-offset).toFloat() / appBarLayout.totalScrollRange
            }
        )
        // The minimum height is read before any insets are added, so the added height is always
        // based on the layout's own minimum.
        val height = binding.motionLayout.minHeight
        ViewCompat.setOnApplyWindowInsetsListener(binding.motionLayout) { _, insets ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.motionLayout, null)
            // API 30 and later read the top system-bar inset; older versions use
            // systemWindowInsetTop, or 0 when there are no system-window insets.
            val statusBarHeight =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.systemBars()).top
                } else {
                    if (insets.hasSystemWindowInsets()) {
                        insets.systemWindowInsetTop
                    } else {
                        0
                    }
                }
            // With a minHeight of 56 px and a 24 px status bar, the collapsed height becomes 80
            // px.
            binding.motionLayout.minimumHeight = height + statusBarHeight
            // In the collapsed (end) state, the avatar and scan button sit below the full
            // collapsed height. In the expanded (start) state, only the scan button is moved, and
            // only below the status bar.
            val cs = binding.motionLayout.getConstraintSet(R.id.end)
            cs.setMargin(R.id.av_user, ConstraintSet.TOP, height + statusBarHeight)
            cs.setMargin(R.id.btn_scan, ConstraintSet.TOP, height + statusBarHeight)
            val csStart = binding.motionLayout.getConstraintSet(R.id.start)
            csStart.setMargin(R.id.btn_scan, ConstraintSet.TOP, statusBarHeight)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the capture screen's request code with RESULT_OK is handled. A missing
        // "qr_scan_result" extra is ignored.
        if (requestCode == 11002) {
            if (resultCode == Activity.RESULT_OK) {
                val scanResult = data?.extras?.getString("qr_scan_result")
                scanResult?.let { dispenseUrl(it) }
            }
        }
    }

    private fun dispenseUrl(url: String) {
        if (url.startsWith("http", true)) {
            WebActivity.start(attachActivity, url, "")
        } else {
            // Text starting with QRCodeLogin (any case) opens the scan-login screen with the full
            // text. Any other text is just shown as a toast.
            if (url.startsWith("QRCodeLogin", true)) {
                ROMSScanLoginActivity.start(attachActivity, url)
            } else {
                ToastUtils.showToast(url)
            }
        }
    }

    /**
     * Despite the parameter names, both arguments are substrings of msg. Each must appear in msg,
     * since indexOf returns -1 otherwise and setSpan would get a negative start. Only the first
     * occurrence is styled.
     */
    private fun spanDialog(
        msg: String,
        telPhoneNumber: String,
        telPhoneNumber2: String? = null
    ) {
        val colorSpan = SpannableString(msg)
        // Styling needs an activity for the colour and clipboard. When the fragment is detached,
        // the dialog still opens, but with plain text.
        activity?.let {
            val color = ContextCompat.getColor(it, R.color.colorAccent)

            colorSpan.setSpan(
                ForegroundColorSpan(color),
                msg.indexOf(telPhoneNumber),
                msg.indexOf(telPhoneNumber) + telPhoneNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (telPhoneNumber2 != null) {
                colorSpan.setSpan(
                    ForegroundColorSpan(color),
                    msg.indexOf(telPhoneNumber2),
                    msg.indexOf(telPhoneNumber2) + telPhoneNumber2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // A tap copies this substring to the clipboard and shows a "copied" toast.
            colorSpan.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ClipboardUtils.copy(it, telPhoneNumber)
                        ToastUtils.showToast("复制成功")
                    }

                    // Keeps the accent colour and removes the underline that ClickableSpan draws
                    // by default.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(it, R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                },
                msg.indexOf(telPhoneNumber),
                msg.indexOf(telPhoneNumber) + telPhoneNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (telPhoneNumber2 != null) {
                colorSpan.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ClipboardUtils.copy(it, telPhoneNumber2)
                            ToastUtils.showToast("复制成功")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(it, R.color.colorAccent)
                            ds.isUnderlineText = false
                        }
                    },
                    msg.indexOf(telPhoneNumber2),
                    msg.indexOf(telPhoneNumber2) + telPhoneNumber2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        HeaderImgDialog.Builder(childFragmentManager)
            .setDesc(colorSpan)
            .show()
    }

    private fun broker() {
        // Loads the current user's broker record and routes by its audit status.
        NetworkModule.newService.getAgentDetailByToken()
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<BrokerBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(t: BrokerBean?) {
                    // Stamps the current account id, or an empty string, on the record before it
                    // is saved.
                    t?.userId = LoginManager.getAccountId() ?: ""
                    RegistrationFormData
                        .saveBroker(t)
                    // The response is saved even when it is null. Status 0 or 2 opens the status
                    // screen, status 1 opens athlete management, and any other status opens
                    // nothing.
                    if (t != null) {
                        when (t.auditStatus) {
                            0 -> BrokerRegisterStatusActivity.start(requireContext())
                            1 -> AthleteManagementActivity.start(requireContext())
                            2 -> BrokerRegisterStatusActivity.start(requireContext())
                        }
                    } else {
                        // A null record means no registration exists. The confirm dialog leads to
                        // registration and cannot be cancelled by touching outside it; the !!
                        // assumes showConfirmDialog returns a dialog.
                        DialogUtils.showConfirmDialog(
                            attachActivity, "您当前还不是中国田径协会马拉松经纪人，请先注册", "立即注册",
                            object : ConfirmListener {
                                override fun onConfirm() {
                                    BrokerRegisterActivity.start(
                                        requireContext()
                                    )
                                }
                            })!!.setCanceledOnTouchOutside(false)
                    }
                }
            })
    }

    private fun detailReferee() {
        // Loads the user's referee record, saves it, reads it back, and routes by audit status.
        NetworkModule.newService.listRefereeByUser()
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<RefereeBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(t: RefereeBean?) {
                    t?.userId = LoginManager.getAccountId() ?: ""
                    val instance = RegistrationFormData
                    instance.saveReferee(t)
                    val detailBean = instance.loadReferee()
                    val status = detailBean.auditStatus
                    // Statuses 0 and 2 pass the response's own status to the apply screen. Any
                    // other case, a null response included, falls back to the status read back
                    // from storage, or -1 when that is null.
                    when (t?.auditStatus) {
                        0 -> {
                            NationalRefereeApplyActivity.start(
                                requireContext(), t?.auditStatus ?: -1
                            )
                        }

                        1 -> {
                            NationalRefereeDetailActivity.start(requireContext())
                        }

                        2 -> {
                            NationalRefereeApplyActivity.start(
                                requireContext(), t?.auditStatus ?: -1
                            )
                        }

                        else -> {
                            NationalRefereeApplyActivity.start(
                                requireContext(), status ?: -1
                            )
                        }
                    }
                }
            })
    }

    /**
     * Adds the function grid as a header of the announcement list and attaches funAdapter to the
     * header's inner RecyclerView. onViewCreated calls it once.
     */
    fun setKingkongHeader() {
        val view = kingkangBinding.root
        announcementAdapter.addHeaderView(view)
        kingkangBinding.rvHome.adapter = funAdapter
    }

    /**
     * Runs the enterprise-auth check only while the fragment is attached, since context is null
     * otherwise.
     */
    private fun userOldEnterpriseAuth() {
        context?.let {
            AuthHelper.checkEnterpriseAuth(it)
        }
    }
}
