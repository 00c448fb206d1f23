/*
 * Shows a company data list on its own layout, with a toolbar and pull-to-refresh but no paging.
 * initView runs the base setup first and then initToolbar, which dereferences view!!, so it only
 * works once the fragment's view exists. When loading fails, the base error view is restyled into
 * a page-not-found screen whose whole area retries through onRefresh.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.list.WorkbenchAdapter
import app.loader.WorkbenchMatchLoader
import util.DensityUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.WorkbenchMatchBean
import com.synonor.base.wiget.MarginDividerDecoration
import com.synonor.common.listpage.BaseListFragment
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.network.responseHandle.ApiException

class WorkbenchFragment : BaseListFragment<WorkbenchMatchBean, WorkbenchMatchLoader, WorkbenchAdapter>() {

    private var list: List<WorkbenchMatchBean>? = null

    private fun initToolbar() {
        // The action bar comes from detail_toolbar, but the back handler is set on the toolbar id.
        // The toolbar and ivMiniClose lookups must succeed, or the calls on them throw.
        attachActivity?.setSupportActionBar(view!!.findViewById<Toolbar>(R.id.detail_toolbar))
        attachActivity?.title = "公司数据"
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            attachActivity?.onBackPressed()
        }
        view!!.findViewById<ImageView>(R.id.ivMiniClose).visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_workbench
    }

    override fun initView(view: View?) {
        super.initView(view)
        initToolbar()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MarginDividerDecoration.MarginDividerBuilder(attachActivity)
            .provider(ContextCompat.getColor(attachActivity!!, R.color.list_divider))
            .size(R.dimen.list_divider_size)
            .build()
    }

    override fun handleError(e: ApiException?) {
        super.handleError(e)
        // This runs after the base handling on every error, so the styling is reapplied and the
        // click listener replaced each time. The icon and message views must exist, while a
        // missing reload label is skipped by ?.run.
        mErrorView?.run {
            this.setOnClickListener { onRefresh() }
            findViewById<ImageView>(R.id.hintIconIv).setImageResource(R.drawable.ic_page_not_found)
            findViewById<TextView>(R.id.hintMsgTv).text = "页面好像找不到了～"
            findViewById<RoundTextView>(R.id.error_reload_text)?.run {
                this.visibility = View.VISIBLE
                text = "点击屏幕刷新"
                setTextColor(ContextCompat.getColor(context, R.color.picker_cancel_text))
                // setTextSize is given pixels here, so the 12 dp size is converted by DensityUtils
                // first.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(12f).toFloat())
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun isSwipeLayoutEnable(): Boolean {
        return true
    }

    override fun createPresenter(): WorkbenchMatchLoader {
        return WorkbenchMatchLoader(this)
    }

    override fun createAdapter(): WorkbenchAdapter {
        return WorkbenchAdapter(attachActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
