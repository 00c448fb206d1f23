package com.selneren.tiancheng.bean.race_data.param

/**
 * 赛事统计详情参数
 */
data class RaceStatisticsDetailParam(
    val raceCategoryId: Int?,  //赛事分项ID
    val raceId: Int?  //赛事ID
)
