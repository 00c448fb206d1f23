/*
 * Binds race entries to item_race_data_2 rows, each holding a summary of sign-ups, income and
 * running distance plus a horizontal project list headed by a 总计 row. Clicking a project updates
 * the selection in that row's ProjectAdapter and rewrites the row's summary with the clicked
 * project's figures. filterType decides which of the total and running-distance views are hidden.
 */
package app.adapter.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.selneren.tiancheng.bean.RaceProjectBean
import race.ui.ProjectAdapter

/**
 * 比赛数据列表适配器
 */
class RaceDataAdapter2(val filterType: Int?) : BaseQuickAdapter<ItemRaceDataBean, BaseViewHolder>(
    R.layout.item_race_data_2
), UpFetchModule {

    companion object {
        /**
         * Called from each project list's click listener; holder is the outer race row, so only
         * that row's summary changes.
         */
        fun onProjectClick(
            projectAdapter: ProjectAdapter,
            raceAdapter: RaceDataAdapter2,
            holder: BaseViewHolder,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // 设置当前选中项并刷新列表状态
            projectAdapter.selectedPosition = position
            projectAdapter.notifyDataSetChanged()
            // 根据选中项联动更新汇总信息
            val data = projectAdapter.data[position]
            raceAdapter.bindSummary(
                holder,
                data.signUpNumber,
                data.income,
                data.runningDistance
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemRaceDataBean) {
        holder.setText(R.id.tv_race_title, item.raceName)
        setupProjectList(holder, context, item)
        // filterType 1 hides the total view, 0 hides the running-distance view, and null or any
        // other value shows both.
        holder.setGone(R.id.tv_data_total, filterType == 1)
        holder.setGone(R.id.tv_data_running, filterType == 0)
        bindSummary(holder, item.signUpNumber, item.income, item.runningDistance)
    }

    /**
     * 绑定汇总信息
     */
    fun bindSummary(holder: BaseViewHolder, se: String?, mo: String?, dis: String?) {
        // 更新“人数/金额/跑动距离”汇总文案
        holder.setText(R.id.tv_race_sign, se.orEmpty() + "人")
        // Null figures print as empty strings, so a null income shows only 元 and a null distance
        // shows 跑动距离：公里.
        holder.setText(R.id.tv_race_money, mo.orEmpty() + "元")
        holder.setText(R.id.tv_data_running, "跑动距离：${dis.orEmpty()}公里")
    }

    /**
     * 初始化并绑定项目列表（横向列表）
     */
    fun setupProjectList(holder: BaseViewHolder, context: Context, item: ItemRaceDataBean) {
        // 初始化并绑定项目列表（横向列表）
        val rvProjectData = holder.getView<RecyclerView>(R.id.rv_race_project)
// 设置项目列表为横向（水平）布局
        rvProjectData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

// 创建项目列表适配器并绑定到 RecyclerView
        val projectAdapter = ProjectAdapter()
        // A new layout manager and ProjectAdapter are created on every bind, so a recycled row
        // never keeps the previous race's projects.
        rvProjectData.adapter = projectAdapter

// 在项目列表头部插入“总计”项（使用副本，避免重复绑定时多次插入）
        var dataList = item.itemDimensionList?.toMutableList()
        // When itemDimensionList is null, no total row is added and the project list receives
        // null.
        dataList?.add(
            0,
            RaceProjectBean(
                item.income,
                "0",
                "总计",
                "",
                item.runningDistance,
                item.signUpNumber,
                null
            )
        )
// 设置适配器的数据列表
        projectAdapter.setList(dataList)

// 设置 item 点击监听器，当某个项目条目被点击时触发
        projectAdapter.setOnItemClickListener { adapter, view, position ->
            onProjectClick(projectAdapter, this, holder, adapter, view, position)
        }
    }

}
