/*
 * Groups one race's Item list with its own income and user totals, progress status and category
 * id.
 */
package com.selneren.tiancheng.bean.race_data

data class Race(
    val itemList: List<Item>? = null,
    val progressStatus: Int? = null,
    val raceCategoryId: Int? = null,
    val raceId: Int? = null,
    val raceIncome: Float? = null,
    val raceName: String? = null,
    val raceUserAmount: Int? = null
)
