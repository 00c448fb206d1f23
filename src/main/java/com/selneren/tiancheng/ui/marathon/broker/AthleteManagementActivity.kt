/*
 * Shows the current broker's athletes as a ViewPager2 card carousel, and swaps in an empty-state
 * panel when there are none. onCreate sets up the toolbar, the add button, the pager look, and a
 * click handler on each card's edit icon that opens an edit/delete dialog. Every onResume calls
 * loadAthletes, which fetches the list for the broker's agentId and replaces the adapter data. A
 * delete goes through a confirm dialog and a delete request, then removes the item locally from a
 * copy of the adapter data. Both network calls go through bindLifecycle so that they are bound to
 * this activity.
 */
package com.selneren.tiancheng.ui.marathon.broker

import app.marathon.adapter.AthleteAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import api.NetworkModule
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.AthleteBean
import com.selneren.tiancheng.databinding.ActivityAthleteManagementBinding
import com.selneren.tiancheng.ui.main.fragment.AthleteEditDialogFragment
import com.synonor.network.responseHandle.ApiException
import app.common.RegistrationFormData
import app.common2.DialogUtils
import lifecycle.bindLifecycle
import listener.ConfirmListener
import callback.ApiCallback
import app.network.JsonRequestBuilder
import androidx.viewpager2.widget.MarginPageTransformer
import utils.ActivityNavigator
import util.DensityUtils
import utils.ToastUtils
import java.util.ArrayList

/**
 * 功能描述：运动员管理
 */
class AthleteManagementActivity : BaseActivity() {

    /**
     * Assigned by setContentView in onCreate; the click and network callbacks read it afterwards.
     */
    private lateinit var binding: ActivityAthleteManagementBinding
    /**
     * Created on first access, which is when onCreate hands it to the pager.
     */
    private val mAdapter: AthleteAdapter by lazy { AthleteAdapter() }

    /**
     * The companion is named ActivityLauncher, so callers write
     * AthleteManagementActivity.ActivityLauncher.start(context), the same form used for
     * AddAthleteActivity.
     */
    companion object ActivityLauncher {
        fun start(context: Context) {
            ActivityNavigator.navigate(context, AthleteManagementActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_athlete_management)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_content)//设置状态栏颜色

        setSupportActionBar(binding.toolbarAthleteManager.detailToolbar)//设置ToolBar
        title = "运动员管理"
        // With the toolbar's navigation icon removed, ivMiniClose is the only on-screen way back.
        binding.toolbarAthleteManager.toolbar.navigationIcon = null//去掉返回键

        binding.toolbarAthleteManager.ivMiniClose.setOnClickListener {//返回按钮点击事件
            onBackPressed()
        }
        binding.tvAdd.setOnClickListener {//新增点击事件
            AddAthleteActivity.ActivityLauncher.start(this)
        }
        // The screen starts in the empty state until loadAthletes, run from onResume, reports
        // data.
        binding.clAthleteNoData.visibility = View.VISIBLE
        binding.llAthlete.visibility = View.GONE
        //ViewPager2设置
        binding.vpAthleteManager.adapter = mAdapter
        // Gives the adapter AthleteDiffCallback to compare items by athleteId and contents.
        mAdapter.setDiffCallback(AthleteDiffCallback())
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(DensityUtils.dp(20f)))
        binding.vpAthleteManager.setPageTransformer(compositePageTransformer)
        // Keeps one page on each side of the current card laid out.
        binding.vpAthleteManager.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView. Its 45dp side padding with
        // clipToPadding off lets the neighbouring cards show at the edges, and
        // MarginPageTransformer adds a 20dp gap between pages.
        val pagerView: View? = binding.vpAthleteManager.getChildAt(0)
        if (pagerView is RecyclerView) {
            pagerView.setPadding(
                DensityUtils.dp(45f), 0, DensityUtils.dp(45f),
                DensityUtils.dp(45f)
            )
            pagerView.clipToPadding = false
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_athlete_edit -> {
                    val athleteEditDialogFragment =
                        AthleteEditDialogFragment.showIn(supportFragmentManager, "AthleteEdit")
                    athleteEditDialogFragment.setDeleteCallback {
                        DialogUtils.showConfirm(
                            this,
                            "确定删除此运动员信息？\n一经删除不可恢复",
                            object : ConfirmListener {
                                override fun execute() {
                                    // Looks up the item by the position captured when the edit
                                    // icon was tapped, and sends its agentId and athleteId with
                                    // status 0.
                                    val athleteBean = this@AthleteManagementActivity.mAdapter.getItem(position)
                                    NetworkModule.newService.deleteAthlete(
                                        JsonRequestBuilder.builder()
                                            .add("agentId", athleteBean.agentId)
                                            .add("athleteId", athleteBean.athleteId)
                                            .add("status", 0)
                                            .jsonBody()
                                    )
                                        .compose(this@AthleteManagementActivity.bindLifecycle())
                                        .subscribe(object : ApiCallback<Any>() {
                                            override fun onSuccess(response: Any?) {
                                                ToastUtils.show("删除成功")
                                                // Copies the adapter data before removing the item,
                                                // so setList receives a new list. For example, with
                                                // 3 athletes, deleting position 1 leaves 2, and the
                                                // counter reads 2名.
                                                val list =
                                                    this@AthleteManagementActivity.mAdapter.data
                                                val newList: MutableList<AthleteBean> =
                                                    ArrayList()
                                                newList.addAll(list)
                                                newList.removeAt(position)
                                                // When the last athlete is deleted, only the panels
                                                // are switched; setList is not called on this path.
                                                if (newList.isEmpty()) {
                                                    binding.clAthleteNoData.visibility =
                                                        View.VISIBLE
                                                    binding.llAthlete.visibility = View.GONE
                                                } else {
                                                    binding.clAthleteNoData.visibility = View.GONE
                                                    binding.llAthlete.visibility = View.VISIBLE
                                                    this@AthleteManagementActivity.mAdapter.setList(
                                                        newList
                                                    )
                                                    // The count is read back from the adapter after
                                                    // setList, so it matches the cards shown.
                                                    binding.tvAthleteNumber.text = "当前代理运动员数量：${this@AthleteManagementActivity.mAdapter.data.size}名"
                                                }
                                            }

                                            // Shows the server's error message; with a null
                                            // exception the message passed is null.
                                            override fun onError(e: ApiException?) {
                                                ToastUtils.show(e?.errorMessage)
                                            }
                                        })
                                }
                            }
                        )
                    }
                    // Opens the add screen with the chosen athlete for editing; the onResume
                    // reload shows the result on return.
                    athleteEditDialogFragment.setEditListener {
                        //编辑
                        AddAthleteActivity.ActivityLauncher.start(this, mAdapter.getItem(position))
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so athletes added or edited on AddAthleteActivity appear when
        // the user comes back.
        loadAthletes()
    }

    private fun loadAthletes() {
        NetworkModule.newService.listAthletes(RegistrationFormData.loadBroker().agentId)
            .compose(bindLifecycle())
            .subscribe(object : ApiCallback<List<AthleteBean>?>() {
                override fun onSuccess(response: List<AthleteBean>?) {
                    // A null response and an empty list are both treated as no data; the adapter
                    // is left untouched in that case.
                    val noData = response == null || response.isEmpty()
                    if (noData) {
                        binding.clAthleteNoData.visibility = View.VISIBLE
                        binding.llAthlete.visibility = View.GONE
                    } else {
                        binding.clAthleteNoData.visibility = View.GONE
                        binding.llAthlete.visibility = View.VISIBLE
                        val newList: MutableList<AthleteBean> = ArrayList()
                        if (response != null) {
                            newList.addAll(response)
                        }
                        mAdapter.setList(newList)
                        // response is non-null on this branch, so its size is printed rather than
                        // null.
                        binding.tvAthleteNumber.text =
                            "当前代理运动员数量：" + response?.size + "名"
                    }
                }

                // On failure the empty state is shown, while any earlier adapter data stays loaded
                // behind it.
                override fun onError(e: ApiException?) {
                    binding.clAthleteNoData.visibility = View.VISIBLE
                    binding.llAthlete.visibility = View.GONE
                }
            })
    }

    /**
     * Two items are the same athlete when their athleteId values match, and unchanged when ==
     * (AthleteBean.equals) holds.
     */
    class AthleteDiffCallback : DiffUtil.ItemCallback<AthleteBean>() {

        override fun areItemsTheSame(
            oldItem: AthleteBean,
            newItem: AthleteBean
        ): Boolean {
            return oldItem.athleteId == newItem.athleteId
        }

        override fun areContentsTheSame(
            oldItem: AthleteBean,
            newItem: AthleteBean
        ): Boolean {
            return oldItem == newItem
        }
    }

}
