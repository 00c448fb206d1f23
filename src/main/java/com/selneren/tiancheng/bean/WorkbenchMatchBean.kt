/*
 * Describes one row of a workbench list whose type comes from itemMark, matched against the
 * DISPLAY_ constants. Depending on that type, the row fills in company info, a list of paired
 * left/right cells, or radar chart data split into cumulative and current-day lists.
 */
package com.selneren.tiancheng.bean

import app.adapter.base.ItemTypeProvider
import app.common.ForceUpdateFlags
import java.io.Serializable

class WorkbenchMatchBean : ItemTypeProvider, Serializable {

    /**
     * Starts at 1, which is DISPLAY_HEAD, until a caller sets another constant.
     */
    var itemMark: Int = 1

    companion object {
        const val DISPLAY_HEAD = 1
        const val DISPLAY_CHART = 2
        const val DISPLAY_DATA_STATISTICS = 3
    }

    /**
     * Reads itemMark on every access, so changing itemMark changes the reported type.
     */
    override val itemType: Int
        get() = itemMark

    var cellBaseInfoList: List<ItemListData>? = null

    var companyInfo: CompanyInfoBean? = null

    data class CompanyInfoBean(
        val companyId: String?,
        val companyName: String?,
        val companyIcon: String?,
        val score: String?,
        val rank: String?,
        val taxpayerId: String?,
        val auditTime: String?,
        val remarks: String?,
        val auditStatus: Int?,
        val applyStatus: Int?
    ) : Serializable {
        fun isCompanyApply(): Boolean {
            // A null applyStatus is treated as 1 before the flag check, and the check's result is
            // negated.
            return !ForceUpdateFlags.isForceUpdate(applyStatus ?: 1)
        }

        fun isCompanyAuditStatus(): Int? {
            return auditStatus
        }
    }

    var radarInfoList: RadarInfoListBane? = null

    data class RadarInfoListBane(
        val cumulativeList: List<ItemChartData>?, // 累计数据
        val currentDayList: List<ItemChartData>?  // 当日数据
    )

    data class ItemChartData(
        val name: String?,
        val proportion: String?
    )


    data class ItemListData(
        val titleL: String?,
        val valueL: String?,
        val keywordL: String?,
        val titleR: String?,
        val valueR: String?,
        val keywordR: String?,
    ) {
        /**
         * Declared outside the constructor, so iconId is left out of equals, hashCode, toString
         * and copy.
         */
        var iconId: Int? = null
    }
}
