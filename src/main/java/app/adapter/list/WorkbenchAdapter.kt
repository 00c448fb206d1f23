/*
 * Binds a workbench list of three row kinds: a company card, a horizontal carousel of radar
 * charts, and a list of KPI rows, chosen by each WorkbenchMatchBean's item type. convert sends
 * each row to one bind method, and two nested adapters render the inner lists. The company's
 * application and audit state decides what the card shows and which certification screen its badge
 * opens. The same state decides whether KPI rows react to clicks, which happens only when the
 * audit status is 1. The radar binder sets hasCumulative on its inner adapter before loading data,
 * because that adapter styles each card by its position.
 */
package app.adapter.list

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.WorkbenchMatchBean
import com.selneren.tiancheng.bean.WorkbenchMatchBean.CompanyInfoBean
import com.selneren.tiancheng.bean.WorkbenchMatchBean.ItemChartData
import com.selneren.tiancheng.bean.WorkbenchMatchBean.ItemListData
import com.selneren.tiancheng.bean.WorkbenchMatchBean.RadarInfoListBane
import com.selneren.tiancheng.ui.certification.activity.CompanyCertificationActivity
import com.selneren.tiancheng.ui.main.activity.AdvancedCertificationActivity
import com.selneren.tiancheng.ui.main.activity.RunDataListActivity
import com.selneren.tiancheng.ui.rece.activity.RaceListActivity
import com.selneren.tiancheng.utils.WrapLayoutManager
import com.selneren.tiancheng.widget.RadarView
import com.synonor.base.wiget.MarginDividerDecoration2
import com.synonor.network.module.BaseUrls
import image.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import recycler.CardLayoutHelper
import recycler.CardSnapHelper
import utils.ScreenUtils

/**
 * Starts with a null data list, which is filled later through the base adapter's data methods.
 * Screen launches and resource lookups all go through the adapter's context.
 */
class WorkbenchAdapter(activity: BaseActivity?) :
    BaseMultiItemQuickAdapter<WorkbenchMatchBean, BaseViewHolder>(null), LoadMoreModule {

    /**
     * These type codes must match the branches in convert. A bean whose type is not 1, 2 or 3 has
     * no layout registered.
     */
    init {
        addItemType(1, R.layout.item_workbench_company)
        addItemType(2, R.layout.item_workbench_radar)
        addItemType(3, R.layout.item_workbench_items)
    }

    override fun convert(holder: BaseViewHolder, item: WorkbenchMatchBean) {
        // Dispatch is by the holder's view type. Each branch reads only its own field of the bean,
        // but a KPI row also needs companyInfo for its date tip and its click gating.
        when (holder.itemViewType) {
            1 -> bindCompanyInfo(holder, item.companyInfo)
            2 -> bindRadarInfo(holder, item.radarInfoList)
            3 ->
                bindItemList(holder, item.companyInfo, item.cellBaseInfoList)
        }
    }


    /**
     * 公司信息
     *
     * @param helper BaseViewHolder
     * @param record CompanyInfoBean
     */
    private fun bindCompanyInfo(helper: BaseViewHolder, record: CompanyInfoBean?) {
        // A null record binds nothing into the card.
        record?.let {
            /**
             * The remote icon is requested first. Both unverified branches below then load the
             * default icon into the same view, so only a company with audit status 1 keeps its
             * remote icon.
             */
            ImageLoader.with(context)
                .loadUrl(BaseUrls.resolveImageUrl(it.companyIcon))
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_udef_company
                    )
                ).error(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_udef_company
                    )
                )
                .into(helper.getView<ImageView>(R.id.iv_workbench_company_icon))
            /**
             * There are three outcomes. If the company has not applied, the unverified badge shows
             * and opens company certification. If it has applied but the audit status is null or
             * not 1, the prompt text shows and the badge is hidden. If the audit status is 1, the
             * company name shows with a verified badge that opens advanced certification.
             */
            if (it.isCompanyApply()) {
                if (it.isCompanyAuditStatus() == null || it.isCompanyAuditStatus() != 1) {
                    ImageLoader.with(context)
                        .loadResource(R.drawable.icon_udef_company)
                        .into(helper.getView<ImageView>(R.id.iv_workbench_company_icon))
                    helper.getView<ImageView>(R.id.iv_workbench_company_status)
                        .setImageResource(R.drawable.icon_unauth)
                    helper.setText(R.id.tv_workbench_company_name, "您还没有公司，快去认证吧~")
                    // The badge image is set but then hidden, so an applied company still under
                    // audit shows no badge. This branch attaches no click listener.
                    helper.getView<ImageView>(R.id.iv_workbench_company_status).visibility =
                        View.GONE
                } else {
                    helper.setText(R.id.tv_workbench_company_name, it.companyName)
                    helper.getView<ImageView>(R.id.iv_workbench_company_status)
                        .setImageResource(R.drawable.icon_verify)
                    helper.getView<ImageView>(R.id.iv_workbench_company_status).visibility =
                        View.VISIBLE
                    // The listener captures the record, so advanced certification opens with this
                    // company's data.
                    helper.getView<ImageView>(R.id.iv_workbench_company_status)
                        .setOnClickListener { v -> openAdvancedCertification(it, v) }
                }
            } else {
                ImageLoader.with(context)
                    .loadResource(R.drawable.icon_udef_company)
                    .into(helper.getView<ImageView>(R.id.iv_workbench_company_icon))
                helper.getView<ImageView>(R.id.iv_workbench_company_status)
                    .setImageResource(R.drawable.icon_unauth)
                helper.getView<ImageView>(R.id.iv_workbench_company_status).visibility =
                    View.VISIBLE
                helper.setText(R.id.tv_workbench_company_name, "您还没有公司，快去认证吧~")
                helper.getView<ImageView>(R.id.iv_workbench_company_status)
                    .setOnClickListener { v -> openCompanyCertification(v) }
            }
        }
    }

    //进行企业认证
    private fun openCompanyCertification(view: View) {
        CompanyCertificationActivity.start(context, 0)
    }

    //进行高级认证
    private fun openAdvancedCertification(record: CompanyInfoBean, view: View) {
        // Passes the whole company record to the advanced certification screen.
        AdvancedCertificationActivity.start(context, record)
    }

    /**
     * 雷达数据
     *
     * @param helper BaseViewHolder
     * @param mRadarInfo RadarInfoListBane
     */
    private fun bindRadarInfo(helper: BaseViewHolder, mRadarInfo: RadarInfoListBane?) {
        // A new RadarChartAdapter is created on every bind, so no chart data carries over from a
        // recycled row.
        mRadarInfo?.apply {
            val adapter = RadarChartAdapter()
            val radarRecycler = helper.getView<RecyclerView>(R.id.rv_workbench_radar)
            radarRecycler.adapter = adapter
            val manager = radarRecycler.layoutManager
            // A null layout manager marks a RecyclerView that has not been set up yet. Setup
            // therefore runs once per view, and the snap helper and divider are not added again
            // when the row is rebound.
            if (manager == null) {
                radarRecycler.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val helper = CardSnapHelper()
                helper.setCurrentItemPosition(0)
                helper.attachToRecyclerView(radarRecycler)
                radarRecycler.addItemDecoration(
                    MarginDividerDecoration2.MarginDividerBuilder(context)
                        .provider(ContextCompat.getColor(context, R.color.color_EEF5FF))
                        .sizeRes(R.dimen.px_30)
                        .build()
                )
            }
            // Order matters because RadarChartAdapter styles position 0 as cumulative, when a
            // cumulative list is present, and any other position as today. Empty or null lists are
            // skipped, so a single remaining list
            // always sits at position 0.
            val accumulative = cumulativeList //累计
            val today = currentDayList //今日
            val list = mutableListOf<List<ItemChartData>>()
            if (!accumulative.isNullOrEmpty()) list.add(accumulative)
            if (!today.isNullOrEmpty()) list.add(today)
            // This flag must be set before setNewData so that the first convert call sees it. For
            // example, an empty cumulative list and a today list of five entries give a
            // one-element list and a false flag, so position 0 gets the today title and colours.
            adapter.hasCumulative = !accumulative.isNullOrEmpty()
            adapter.setNewData(list)
        }
    }

    /**
     * 关键KPI指标
     *
     * @param helper BaseViewHolder
     * @param info CompanyInfoBean
     * @param itemList List<ItemListData>
     */
    private fun bindItemList(
        helper: BaseViewHolder,
        info: CompanyInfoBean?,
        itemList: List<ItemListData>?
    ) {
        itemList?.let {
            // A null or empty audit time shows the generic tip. Otherwise the time is inserted
            // into the tip unchanged.
            val time: CharSequence? = info?.auditTime
            helper.setText(
                R.id.tv_workbench_items_tip,
                if (time == null || time.isEmpty()) {
                    "数据采集日期自赛事公司认证成功日起"
                } else {
                    "数据采集日期自" + info?.auditTime + "起(该数据为运营数据,仅供参考)"
                }
            )
            val itemRecycler =
                helper.getView<RecyclerView>(R.id.rv_workbench_items)
            // A new WrapLayoutManager replaces the previous one on every bind.
            itemRecycler.layoutManager = WrapLayoutManager(context)
            val resources = arrayOf(
                R.drawable.icon_workbench_items_1_bg,
                R.drawable.icon_workbench_items_2_bg,
                R.drawable.icon_workbench_items_3_bg
            )
            // Each KPI bean takes the background at its own index, so rows 0, 1 and 2 get the
            // first, second and third drawable. The value is written into the beans themselves
            // before ItemListAdapter reads iconId.
            for (index in 0 until it.size) {
                it[index].iconId = resources[index]
            }
            val itemListAdapter = ItemListAdapter(it)
            itemRecycler.adapter = itemListAdapter
            // Clicks are enabled only for an applied company with audit status 1, the same
            // condition as the verified company card. Otherwise the rows do not react to taps.
            if (info != null && info.isCompanyApply()) {
                val status = info.isCompanyAuditStatus()
                if (status != null && status == 1) {
                    itemListAdapter.setOnItemClickListener { adapter, v, pos -> onWorkbenchItemClick(adapter, v, pos) }
                }
            }
        }
    }


    /**
     * 数据工作台item
     */
    internal class ItemListAdapter(list: List<ItemListData>?) :
        BaseQuickAdapter<ItemListData, BaseViewHolder>(R.layout.item_workbench_items_list, list?.toMutableList()) {
        /**
         * Each row shows two value and title pairs, one on the left and one on the right.
         */
        override fun convert(holder: BaseViewHolder, item: ItemListData) {
            item.apply {
                holder.setText(R.id.tv_workbench_item_left_value, valueL)
                holder.setText(R.id.tv_workbench_item_left_tip, titleL)
                holder.setText(R.id.tv_workbench_item_right_value, valueR)
                holder.setText(R.id.tv_workbench_item_right_tip, titleR)
                val view = holder.getView<ConstraintLayout>(R.id.cl_workbench_item_list)
                // A null iconId passes 0, which clears the row's background.
                view.setBackgroundResource(iconId ?: 0)
            }
        }

    }

    /**
     * 数据工作台点击
     */
    protected fun onWorkbenchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // Each position maps to a fixed screen. Row 0 opens the race list with 1, and rows 1 and 2
        // open the run-data list with 0 and 1. Any other position does nothing, and the adapter
        // and view arguments are not read.
        when (pos) {
            0 -> RaceListActivity.start(context, 1)
            1 -> RunDataListActivity.start(context, 0)
            2 -> RunDataListActivity.start(context, 1)
        }
    }


    /**
     * 雷达图
     */
    internal class RadarChartAdapter : BaseQuickAdapter<List<ItemChartData>, BaseViewHolder>(
        R.layout.item_workbench_radar_item
    ) {
        /**
         * One helper is shared by all cards of this adapter. It is given each card's view,
         * position and the item count on every bind.
         */
        private val animator = CardLayoutHelper()
        /**
         * Defaults to true. bindRadarInfo overwrites it before each data load.
         */
        var hasCumulative = true
        override fun convert(helper: BaseViewHolder, items: List<ItemChartData>) {
            val radarView = helper.getView<RadarView>(R.id.rv_workbench_radar_chart)
            // Position 0 takes the cumulative title and blue palette when cumulative data is
            // present. Every other position takes the today title and orange palette.
            if (helper.adapterPosition == 0 && hasCumulative) {
                helper.setText(R.id.tv_workbench_radar_title, "公司综合指数-累计数据")
                radarView.setColors(
                    ContextCompat.getColor(context, R.color.color_538DFF),
                    ContextCompat.getColor(context, R.color.color_3964FF),
                    ContextCompat.getColor(context, R.color.color_80538DFF)
                )
                radarView.setValueColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4119A9
                    )
                )
            } else {
                helper.setText(R.id.tv_workbench_radar_title, "公司综合指数-今日数据")
                radarView.setColors(
                    ContextCompat.getColor(context, R.color.color_FF9359),
                    ContextCompat.getColor(context, R.color.color_FF5211),
                    ContextCompat.getColor(context, R.color.color_A1FF9359)
                )
                radarView.setValueColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF640F
                    )
                )
            }
            val titles: MutableList<String> = ArrayList()
            val values: MutableList<Double> = ArrayList()
            // Any exception inside the loop is printed and ends the loop, so the chart gets only
            // the entries read before the failure. A null name becomes an empty title and a null
            // proportion becomes 0.0.
            try {
                for (item in items) {
                    titles.add(item.name ?: "")
                    values.add(item.proportion?.toDouble() ?: 0.0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            radarView.setTitles(titles)
            radarView.data = values
            animator.bind(helper.itemView, helper.adapterPosition, itemCount)
            val layout = helper.getView<ConstraintLayout>(
                R.id.cons_workbench_radar
            )
            val params = layout.layoutParams
            // Each card's width is a fixed fraction of the screen width; for example, a 1080 px
            // screen gives 938 px after truncation.
            params?.width = (ScreenUtils.getScreenWidth() * 0.8693333333).toInt()
            layout.layoutParams = params
        }

    }
}
