package com.selneren.tiancheng.ui.data

import api.NetworkModule
import base.BaseLoader
import com.selneren.tiancheng.bean.race_data.Race
import com.selneren.tiancheng.bean.race_data.param.RaceStatisticsDataParam
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import ui.DataView

/**
 * Pages the races of one race series (DataSeriesFragment), sorted by sortType (0 none, 1 income,
 * 2 participant count), descending when [descending].
 */
class DataSeriesPresenter(view: DataView<*>, private val raceSeriesId: Int?) : BaseLoader<Race>(view) {

    var sortType = 0

    var descending = false

    override fun loadPage(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<Race>>> {
        return NetworkModule.service.getRaceStatisticsData(
            RaceStatisticsDataParam(page, pageSize, raceSeriesId, descending, sortType)
        )
    }
}
