/*
 * Holds one race's ids, name, progress status, income and user amount, with a nullable Item list.
 */
package com.selneren.tiancheng.bean.race_data

data class RaceStatisticsDetailBean(
    val itemList: List<Item>? = null,
    val progressStatus: Int? = null,
    val raceCategoryId: Int? = null,
    val raceId: Int? = null,
    val raceIncome: Float? = null,
    val raceName: String? = null,
    val raceUserAmount: Int? = null
)
