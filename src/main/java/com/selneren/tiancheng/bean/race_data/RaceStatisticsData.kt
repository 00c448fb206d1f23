/*
 * Holds a race income total, a user amount and a nullable list of Race.
 */
package com.selneren.tiancheng.bean.race_data

data class RaceStatisticsData(
    val raceIncome: Float? = null,
    val raceList: List<Race>? = null,
    val raceUserAmount: Int? = null
)
