/*
 * Mutable holder whose fields all default to null, so it can be built with no arguments; includes
 * a CompStatisticsDTO list.
 */
package com.selneren.tiancheng.bean

data class MatchStatistics(
    var compStatisticsDTOList: List<CompStatisticsDTO>? = null,
    var crossCountryRaceNum: Int? = null,
    var marathonRaceNum: Int? = null,
    var matchNum: Int? = null,
    var walkingRaceNum: Int? = null
)
