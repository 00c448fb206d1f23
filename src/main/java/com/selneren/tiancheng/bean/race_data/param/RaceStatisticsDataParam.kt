package com.selneren.tiancheng.bean.race_data.param

/**
 * 赛事统计参数
 */
data class RaceStatisticsDataParam(
    var pageNo: Int? = null,
    var pageSize: Int? = null,
    val raceSeriesId: Int?,  //赛事系列ID
    var sortMethod: Boolean = false, //排序方法
    var sortType: Int  //排序方式
)
