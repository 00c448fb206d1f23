package com.selneren.tiancheng.bean.race_data.param

/**
 * 赛事详情参数
 */
data class RaceDetailParam(
    var raceId: String? = null
)
