/*
 * Shows the logged-in organization's points screen. The header holds the organization name, icon,
 * point total and rank, and below it is a list of point applications that can be filtered.
 * initData fills the local filter options, and loadData appends the server's categories to the
 * category filter. onStart refreshes the score and the history each time the screen becomes
 * visible. The two pickers write categoryId and status, loadHistory sends both to
 * listIntegralApplies, and the results reach the RecyclerView through the adapter's diff-based
 * update; every request is bound to the activity lifecycle.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.KeyValueBean
import com.selneren.tiancheng.bean.integral.IntegralCategoryListBean
import com.selneren.tiancheng.bean.integral.IntegralHistoryListBean
import com.selneren.tiancheng.bean.integral.ScoreByCompanyBean
import com.selneren.tiancheng.databinding.ActivityIntegralBinding
import app.adapter.list.IntegralHistoryAdapter
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.base.wiget.MarginDividerDecoration2
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import app.common.TextHighlighter
import app.common2.DialogUtils
import app.common2.LoginManager
import api.NetworkModule
import ui.picker.PickerHelper
import base.BaseActivity
import image.ImageLoader
import utils.ActivityNavigator
import util.NumberFormatter
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback

/**
 * 积分中心
 */
class IntegralActivity : BaseActivity() {
    /**
     * The binding is inflated on first access, and that same access calls setContentView, so the
     * first use of binding in initView is what attaches the layout.
     */
    private val binding by lazy {
        ActivityIntegralBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * These are the current filters, passed unchanged to listIntegralApplies; null means no value
     * has been chosen yet.
     */
    private var categoryId: Int? = null
    private var status: Int? = null

    /**
     * loadHistory copies this list in front of each response before handing the result to the
     * adapter.
     */
    private var historyList = arrayListOf<IntegralHistoryListBean>()
    /**
     * Holds the category picker's options in display order: the local "all" entry first, then the
     * entries appended by loadCategories.
     */
    private val categoryList = arrayListOf<IntegralCategoryListBean>()

    companion object {
        fun start(context: Context) {
            ActivityNavigator.startActivity(context, IntegralActivity::class.java)
        }
    }

    /**
     * Holds the status picker's options: "all" maps to null, and audit, approved and refused map
     * to 0, 1 and 2, which become the status filter.
     */
    private val stateList = arrayListOf<KeyValueBean>()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The isEmpty guards keep the defaults from being added twice if initData runs again on
        // the same instance.
        if (stateList.isEmpty()) {
            stateList.add(KeyValueBean(getString(R.string.all_state), null))
            stateList.add(KeyValueBean(getString(R.string.audit), 0))
            stateList.add(KeyValueBean(getString(R.string.approved), 1))
            stateList.add(KeyValueBean(getString(R.string.refused), 2))
        }
        if (categoryList.isEmpty()) {
            categoryList.add(IntegralCategoryListBean(getString(R.string.integral_type_all)))
        }
    }

    override fun initView() {
        super.initView()
        window.statusBarColor = ContextCompat.getColor(this, R.color.common_theme_color)
        setSupportActionBar(binding.detailToolbarIntegral)
        title = "星禾积分"

        binding.toolbarIntegral.setNavigationOnClickListener {
            onBackPressed()
        }

        // If organizationInfo is null, the text is set to null and the name view shows nothing.
        binding.tvIntegralName.text = LoginManager.getUserBean().organizationInfo?.organizationName

        // The icon path is resolved through BaseUrls, and the placeholder is shown both while the
        // image loads and when loading fails.
        ImageLoader.with(this)
            .load(BaseUrls.resolveImageUrl(LoginManager.getUserBean().organizationInfo?.organizationIcon))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.ic_placeholder))
            .into(binding.ivIntegralAvatar)

        binding.tvFetchIntegral.setOnClickListener {
            FetchIntegralActivity.launch(this)
        }

        binding.ivIntegralQuestion.setOnClickListener {
            WebActivity.start(this, BaseUrls.getPartnerBaseUrl() + "integrate.html", getString(R.string.disease_question))
        }

        binding.tvAllType.setOnClickListener {
            // Collapses the app bar before the picker opens.
            binding.appBar.setExpanded(false)
            // The picker opens at index 0. On a pick it stores the category id, shows its label
            // and reloads history, which keeps the current status filter.
            PickerHelper.showOptionsPicker<IntegralCategoryListBean>(
                this,
                categoryList, 0, { _, categoryBean ->
                    categoryId = categoryBean.categoryId
                    binding.tvAllType.text = categoryBean.categoryContent
                    loadHistory()
                }, object : PickerHelper.ItemLabelProvider<IntegralCategoryListBean>() {
                    override fun getLabel(item: IntegralCategoryListBean?): String = item?.categoryContent.orEmpty()
                }
            )
        }

        binding.tvAllState.setOnClickListener {
            binding.appBar.setExpanded(false)
            PickerHelper.showOptionsPicker<KeyValueBean>(
                this,
                stateList, 0, { _, stateBean ->
                    status = stateBean.value
                    binding.tvAllState.text = stateBean.key
                    loadHistory()
                }, object : PickerHelper.ItemLabelProvider<KeyValueBean>() {
                    override fun getLabel(item: KeyValueBean?): String = item?.key.orEmpty()
                }
            )
        }

        binding.rvIntegral.run {
            layoutManager = LinearLayoutManager(this@IntegralActivity)
            val adapter = IntegralHistoryAdapter().apply {
                // The position indexes the adapter's current data, so the click opens
                // FetchIntegralActivity with that row's applyId.
                setOnItemClickListener { _, _, position ->
                    FetchIntegralActivity.launchWithApplyId(this@IntegralActivity, this.data[position].applyId)
                }
                setDiffCallback(object : DiffUtil.ItemCallback<IntegralHistoryListBean>() {
                    override fun areItemsTheSame(
                        oldItem: IntegralHistoryListBean,
                        newItem: IntegralHistoryListBean
                    ): Boolean {
                        // Rows are matched by applyId and compared with equals. A record that
                        // keeps its id but changes fields is therefore updated in place rather
                        // than removed and re-inserted.
                        return oldItem.applyId == newItem.applyId
                    }

                    override fun areContentsTheSame(
                        oldItem: IntegralHistoryListBean,
                        newItem: IntegralHistoryListBean
                    ): Boolean {
                        return oldItem == newItem
                    }
                })
            }
            addItemDecoration(
                MarginDividerDecoration2.MarginDividerBuilder(this@IntegralActivity)
                    .setColor(ContextCompat.getColor(this@IntegralActivity, com.mobile.auth.R.color.colorAccent))
                    .setMargin(R.dimen.divider_lr_margin)
                    .build()
            )
            this.adapter = adapter
            addItemDecoration(
                MarginDividerDecoration2.MarginDividerBuilder(this@IntegralActivity)
                    .setColor(ContextCompat.getColor(this@IntegralActivity, R.color.theme_edit_text_color_accent))
                    .setMargin(R.dimen.divider_lr_margin)
                    .build()
            )
        }
    }

    /**
     * Because both loads run on every onStart, returning from FetchIntegralActivity or the web
     * page shows fresh totals and history.
     */
    override fun onStart() {
        super.onStart()
        loadScore()
        loadHistory()
    }

    override fun loadData() {
        super.loadData()
        // Each loadData call appends the server categories after the local "all" entry.
        loadCategories()
    }

    /**
     * These overrides route the base class's loading indicator to the shared DialogUtils dialog.
     */
    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    private fun loadCategories() {
        NetworkModule
            .service
            .listIntegralCategories()
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<List<IntegralCategoryListBean>>() {
                // A failure is silently ignored, so the category picker then offers only the local
                // "all" entry.
                override fun onFailure(code: ApiException?) {
                }

                override fun onSuccess(t: List<IntegralCategoryListBean>?) {
                    if (t != null) {
                        categoryList.addAll(t)
                    }
                }
            })
    }

    private fun loadScore() {
        NetworkModule.service.getScoreByCompany().compose(LifecycleTransformers.bindToLifecycle(this)).subscribe(object : ApiCallback<ScoreByCompanyBean>() {
            override fun onSuccess(t: ScoreByCompanyBean?) {
                t?.let {
                    // The score arrives as a string. A null or non-numeric value falls back to
                    // 0.0; for example, "12.5" becomes 12.5 before NumberFormatter formats it.
                    binding.tvIntegralNumber.text = NumberFormatter.format(it.score?.toDoubleOrNull() ?: 0.0)
                    binding.tvIntegralNationalRank.text =
                        getString(R.string.integral_detail_rank_description, it.rank)
                    // The rank text is set first, and the highlighter is then given the same
                    // string resource and rank value so it can colour the rank inside that text.
                    TextHighlighter.highlightText(
                        this@IntegralActivity,
                        binding.tvIntegralNationalRank,
                        R.string.integral_detail_rank_description,
                        it.rank,
                        R.color.theme_text_color
                    )
                }
            }

            override fun onFailure(code: ApiException?) {
                ToastUtils.show(code?.errorMessage)
            }
        })
    }


    /**
     * Sends the current categoryId and status, which may be null, and replaces the adapter
     * contents with the result.
     */
    private fun loadHistory() {
        NetworkModule.service.listIntegralApplies(categoryId, status).compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<List<IntegralHistoryListBean>>() {
                override fun onFailure(code: ApiException?) {
                    ToastUtils.show(code?.errorMessage)
                }

                override fun onSuccess(t: List<IntegralHistoryListBean>?) {
                    // A new list instance is built on each success, so setDiffNewData compares it
                    // against the adapter's current data. A null response leaves only the copied
                    // historyList entries.
                    val list = arrayListOf<IntegralHistoryListBean>()
                    list.addAll(historyList)
                    t?.let {
                        list.addAll(it)
                    }
                    (binding.rvIntegral.adapter as IntegralHistoryAdapter).setDiffNewData(list)
                }
            })
    }
}
