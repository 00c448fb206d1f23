/*
 * Holds one spec's id, name, income and user amount, all nullable.
 */
package com.selneren.tiancheng.bean.race_data

data class Spec(
    val raceIncome: Float? = null,
    val raceUserAmount: Int? = null,
    val specId: Int? = null,
    val specName: String? = null
)
