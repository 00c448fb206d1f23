/*
 * Runs a race management screen. fetchRaceDetailData loads the race detail for the current raceId
 * and fills the header, the intro WebView and a horizontal list of project rows, with a synthetic
 * total row put first. Tapping a row shows that row's sign-up count and income in the two value
 * labels. Pull-to-refresh and a race picked in RaceListActivity both start the fetch again, and
 * raceId is the state they share. A failed request switches to a placeholder layout with a single
 * zero total row. Every view is looked up by id through requireView(), so these methods need the
 * fragment's view to exist.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.bean.RaceDetailBean
import com.selneren.tiancheng.bean.RaceProjectBean
import com.selneren.tiancheng.ui.main.activity.RaceStatisticsActivity
import com.selneren.tiancheng.ui.rece.activity.RaceListActivity
import com.selneren.tiancheng.widget.CustomFitViewTextView
import com.synonor.base.fragment.BaseFragment
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.network.responseHandle.ApiException
import api.NetworkModule
import race.ui.ProjectAdapter
import callback.ApiCallback
import app.common2.DialogUtils
import image.ImageLoader
import lifecycle.LifecycleTransformers
import util.DensityUtils
import utils.ToastUtils

class RaceFragment : BaseFragment() {
    /**
     * Held in a field because initRecyclerView, initToolbar, fetchRaceDetailData and
     * setDefaultViewShow all read or replace its data and selectedPosition.
     */
    private var raceProjectAdapter: ProjectAdapter? = null
    private var mErrorView: View? = null
    /**
     * Starts as null, so the first request is sent with a null id. It is then overwritten by the
     * id in each successful response and by the race picked in onActivityResult.
     */
    private var raceId: String? = null
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.tian_cheng_fragment_race
    }


    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.hideLoading()
    }

    /**
     * initToolbar and initRecyclerView run first. Both reach views through requireView() and
     * create the adapter that later handlers use.
     */
    override fun initView(rootView: View?) {
        initToolbar()
        initRecyclerView()
        // 设置下拉刷新监听器
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setOnRefreshListener {
            // A pull gesture starts a new fetch. The spinner is turned off again in both onSuccess
            // and onError.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing != true)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = true
            fetchRaceDetailData()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setColorSchemeColors(
            ContextCompat.getColor(
                this@RaceFragment.attachActivity!!,
                com.mobile.auth.R.color.colorAccent
            )
        )
        // The navigation icon delegates back navigation to the host activity, not to the
        // fragment's own back stack.
        requireView().findViewById<Toolbar>(R.id.default_toolbar).setNavigationOnClickListener {
            this@RaceFragment.attachActivity?.onBackPressed()
        }
        //修改状态栏
        val decorView: View = requireActivity().window.decorView
        //获取NestedScrollView
        val nestedScrollView: NestedScrollView =
            requireView().findViewById(R.id.nestedScrollView)
        // Recolours the toolbar on every scroll event. It compares the current offset,
        // scrollY, with the toolbar's bottom edge in pixels.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val systemUiVisibility = decorView.systemUiVisibility
            var newUiVisibility: Int
            // Compares the scroll offset with the toolbar's bottom edge, both in pixels. For
            // example, with a bottom of 168 px, scrollY 200 takes the white branch and scrollY 168
            // stays transparent, because the test is strictly greater-than.
            if (scrollY > requireView().findViewById<Toolbar>(R.id.default_toolbar).bottom) {
                requireView().findViewById<Toolbar>(R.id.default_toolbar)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_ffffff
                        )
                    )
                requireView().findViewById<Toolbar>(R.id.default_toolbar)
                    .setNavigationIcon(R.drawable.title_bar_back_icon_active)
                requireView().findViewById<TextView>(R.id.tv_leftText).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_333333
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_333333
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_leftText).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.race_manage_icon_active,
                    0,
                    0,
                    0
                )
                // Adds the light status bar flag to whatever flags are already set, so the status
                // bar icons are drawn dark over the white toolbar.
                newUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                requireView().findViewById<Toolbar>(R.id.default_toolbar)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_transparent
                        )
                    )
                requireView().findViewById<Toolbar>(R.id.default_toolbar)
                    .setNavigationIcon(R.drawable.title_bar_back_icon_default)
                requireView().findViewById<TextView>(R.id.tv_leftText).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ffffff
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ffffff
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_leftText).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.join_arrow_icon_default,
                    0,
                    0,
                    0
                )
                // The transparent branch does not add the flag. It computes its value from the
                // current flags with a fixed mask.
                newUiVisibility = systemUiVisibility and 0x1fff
            }
            // Written back on every scroll event, even when the branch has not changed since the
            // last event.
            decorView.systemUiVisibility = newUiVisibility
        }
    }

    private fun initToolbar() {
        requireView().findViewById<TextView>(R.id.tv_toolbar_title)?.text = "赛事管理"

        requireView().findViewById<TextView>(R.id.tv_leftText)?.setOnClickListener {
            // 8231 is the request code that onActivityResult checks before it reads the picked
            // race.
            RaceListActivity.startForResult(
                this@RaceFragment.attachActivity,
                8231
            )
        }
        requireView().findViewById<ImageView>(R.id.ivBt_arrow)?.setOnClickListener {
            // Position 0 is the inserted total row, so the selection is shifted down by one and
            // clamped at 0. For example, selected 3 passes 2, selected 1 passes 0, and selected 0
            // (the total) gives -1 and is clamped to 0.
            RaceStatisticsActivity.start(
                requireActivity(),
                if ((raceProjectAdapter?.selectedPosition ?: 0) - 1 >= 0)
                    (raceProjectAdapter?.selectedPosition ?: 0) - 1
                else 0,
                raceId
            )
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager =
            LinearLayoutManager(this@RaceFragment.context, RecyclerView.HORIZONTAL, false)
        // Created here, before any data arrives. Until the first response the list is empty, and
        // later the bean's list replaces it through setNewData.
        raceProjectAdapter = ProjectAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .adapter = raceProjectAdapter
        raceProjectAdapter?.setOnItemClickListener { _, _, position ->
            raceProjectAdapter?.selectedPosition = position
            raceProjectAdapter?.notifyDataSetChanged()
            raceProjectAdapter?.data?.get(position)?.let {
                handleViewData(
                    it.signUpNumber,
                    it.income
                )
            }
        }
    }

    /**
     * The first load goes through the base class's lazy-load hook and uses whatever raceId holds
     * at that moment.
     */
    override fun lazyLoadData() {
        fetchRaceDetailData()
    }

    private fun fetchRaceDetailData() {
        // raceId is read when the request is built. A later change to it only takes effect on the
        // next call.
        NetworkModule.newService.getRaceDetail(raceId)
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<RaceDetailBean?>() {
                override fun onSuccess(raceDetailBean: RaceDetailBean?) {
                    // The refresh spinner is stopped first, so it stops even when the body is null
                    // and nothing else is updated.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.apply {
                        isRefreshing = false
                    }
                    if (raceDetailBean != null) {
                        // Makes the scroll view visible again after an earlier error state.
                        hideErrorView()
                        val raceOnline = raceDetailBean.raceOnline
                        if (raceOnline != null) {
                            // The response's id replaces the stored one, so later refreshes and
                            // the statistics screen use the race the server returned.
                            raceId = raceOnline.raceId
                            // These three lines undo what setDefaultViewShow changes: the title
                            // text, the group visibility and the default text.
                            requireView().findViewById<TextView>(R.id.tv_raceAbout_title)
                                .text = "赛事简介"
                            requireView().findViewById<Group>(R.id.group).visibility = VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_default).visibility =
                                GONE
                            // A null logo URL becomes an empty string, and the default head
                            // portrait covers both loading and failure.
                            ImageLoader.with(this@RaceFragment.attachActivity)
                                .load(raceOnline.logoSmallUrl ?: "")
                                .placeholder(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_head_portrait_default
                                    )
                                )
                                .error(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_head_portrait_default
                                    )
                                )
                                .into(requireView().findViewById<ImageView>(R.id.iv_raceIcon))

                            requireView().findViewById<TextView>(R.id.tv_raceName).text =
                                raceOnline.raceName
                            // Each time is joined as start-end after a fixed label. A null field
                            // is printed as the text "null".
                            requireView().findViewById<CustomFitViewTextView>(R.id.tv_applyTime).text =
                                "报名时间：" + raceOnline.signUpStartTime + "-" + raceOnline.signUpEndTime
                            requireView().findViewById<CustomFitViewTextView>(R.id.tv_raceTime).text =
                                "比赛时间：" + raceOnline.startTime + "-" + raceOnline.endTime
                            // The intro is wrapped in a coloured font tag and loaded as HTML with
                            // no base URL. A null intro gives an empty styled block.
                            requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                                null,
                                "<font  style='color:#333333'  >" + (raceOnline.introduce
                                    ?: "") + "</font>",
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        // Handled separately from raceOnline. When raceOnline is null the header
                        // keeps its previous contents, but the totals and the list are still
                        // updated.
                        val totalResDTO = raceDetailBean.itemSpecStatisticsTotalResDTO
                        if (totalResDTO != null) {
                            // The labels start on the totals, which matches the total row selected
                            // below.
                            handleViewData(totalResDTO.signUpNumber, totalResDTO.income)
                            val items = totalResDTO.itemDimensionList
                            if (items != null) {
                                // The response's own list is changed in place: a total row built
                                // from the overall income, distance and sign-up count is put at
                                // index 0, and the real projects move to position 1 onward.
                                items.add(
                                    0,
                                    RaceProjectBean(
                                        totalResDTO.income,
                                        "0",
                                        "总计",
                                        "",
                                        totalResDTO.runningDistance,
                                        totalResDTO.signUpNumber,
                                        null
                                    )
                                )
                                // Selection is reset to the total row on every successful load, so
                                // a refresh drops whatever row was tapped before.
                                raceProjectAdapter?.selectedPosition = 0
                                raceProjectAdapter?.setNewData(items)
                            }
                        }
                    }
                }

                // Any API failure ends in the placeholder layout, after the error message is shown
                // as a toast.
                override fun onError(e: ApiException?) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.apply {
                        isRefreshing = false
                    }
                    ToastUtils.show(e?.errorMessage)
                    setDefaultViewShow()
                }
            })
    }

    /**
     * Both values are shown with a unit appended. For example, "12" and "300" become "12人" and
     * "300元".
     */
    private fun handleViewData(applyCount: String?, applyCost: String?) {
        requireView().findViewById<CustomFitViewTextView>(R.id.tv_apply_value).text =
            "$applyCount" + "人"
        requireView().findViewById<CustomFitViewTextView>(R.id.tv_applyCost_value).text =
            "$applyCost" + "元"
    }

    /**
     * Switches the screen to the placeholder state. It calls hideErrorView so the scroll view
     * holding the placeholder is visible, shows the default text instead of the group, and loads a
     * fixed grey intro.
     */
    private fun setDefaultViewShow() {
        hideErrorView()
        // The default resource is loaded directly, so the icon left from an earlier successful
        // load is replaced.
        ImageLoader.with(this@RaceFragment.attachActivity)
            .loadRes(R.drawable.ic_head_portrait_default)
            .placeholder(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_head_portrait_default
                )
            )
            .error(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_head_portrait_default
                )
            )
            .into(requireView().findViewById<ImageView>(R.id.iv_raceIcon))
        requireView().findViewById<TextView>(R.id.tv_raceAbout_title).text = "关于星跑"
        requireView().findViewById<Group>(R.id.group).visibility = GONE
        requireView().findViewById<TextView>(R.id.tv_default).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.tv_default).text =
            "您当前还没有可管理的赛事\n请前往race-admin.example\n进行赛事创建"
        requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
            null,
            "<font  style='color:#666666'  >" +
                    "您成功创建赛事后,可以享受到星跑通过大数据及云计算技术为体育运营公司提供赛事创建、报名、收款、编排、参赛、" +
                    "统计等多功能全流程服务。同时星跑APP与星跑赛事管理平台(PC端:race-admin.example)" +
                    "数据共享，为赛事运营公司提供优质服务." + "</font>", "text/html", "utf-8", null
        )
        // The list is replaced with a single total row of zeros. Its count and income fields are
        // "0", and its text fields are null.
        raceProjectAdapter?.setNewData(
            mutableListOf<RaceProjectBean>(
                RaceProjectBean("0", null, "总计", null, null, "0", null)
            )
        )
    }

    private fun showErrorView() {
        if (mErrorView == null) {
            // 加载ViewStub的布局
            val viewStub =
                requireView().findViewById<ViewStub>(R.id.stub_error_layout)
            mErrorView = viewStub.inflate()

            // 获取加载出来的错误页布局中的控件，赋值
            val tvDesc = mErrorView?.findViewById<TextView>(R.id.error_visible_text)
            if (tvDesc != null) {
                tvDesc.visibility = VISIBLE
                tvDesc.text = "暂无审核通过赛事"
            }
            val ivIcon = mErrorView?.findViewById<ImageView>(R.id.error_visible_icon)
            if (ivIcon != null) {
                ivIcon.setImageResource(R.drawable.icon_error_empty_default)
                ivIcon.visibility = VISIBLE
            }
            val tvClick = mErrorView?.findViewById<TextView>(R.id.tv_reload)
            tvClick?.visibility = GONE
        }

        // 根据实际情况设置错误描述...
        mErrorView?.let {
            it.setOnClickListener { fetchRaceDetailData() }
            it.findViewById<ImageView>(R.id.error_visible_icon)
                .setImageResource(R.drawable.icon_error_default)
            it.findViewById<TextView>(R.id.error_visible_text).text = "页面好像找不到了～"
            val tvClick = it.findViewById<RoundTextView>(R.id.tv_reload)
            if (tvClick != null) {
                tvClick.visibility = VISIBLE
                tvClick.text = "点击屏幕刷新"
                tvClick.setTextColor(
                    ContextCompat.getColor(tvClick.context, R.color.color_333333)
                )
                tvClick.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(12f))
                tvClick.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        mErrorView?.visibility = VISIBLE
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility =
            GONE
    }

    private fun hideErrorView() {
        // Safe to call before the ViewStub has been inflated, because the safe call skips a null
        // mErrorView.
        mErrorView?.visibility = GONE
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility =
            VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, including a cancelled pick.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only request code 8231 is handled, and only when the result carries data.
        if (requestCode == 8231 && data != null) {
            // The extra "REQUEST_DATA" is used only if it deserializes to an ItemRaceBean. Any
            // other type is dropped and raceId stays unchanged.
            val itemRaceBean = data.getSerializableExtra("REQUEST_DATA")
            if (itemRaceBean is ItemRaceBean) {
                raceId = itemRaceBean.raceId
                // The fetch is posted to the main looper after 550 ms instead of running at once.
                // It uses the raceId set just above.
                Handler(Looper.getMainLooper()).postDelayed({
                    fetchRaceDetailData()
                }, 550)
            }
        }
    }
}
