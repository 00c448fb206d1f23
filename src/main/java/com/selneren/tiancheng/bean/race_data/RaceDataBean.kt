/*
 * Top-level income and user totals alongside RaceSeries and monthly statistics lists; every field
 * defaults to null.
 */
package com.selneren.tiancheng.bean.race_data

data class RaceDataBean(
    val raceIncome: Float? = null,
    val raceSeriesList: List<RaceSeries>? = null,
    val raceStatisticsListMonth: List<RaceStatisticsMonth>? = null,
    val raceUserCount: Int? = null
)
