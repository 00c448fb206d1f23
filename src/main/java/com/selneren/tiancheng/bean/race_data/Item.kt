/*
 * Per-item race income and user count, plus its Spec entries; every field is nullable.
 */
package com.selneren.tiancheng.bean.race_data

data class Item(
    val itemId: Int? = null,
    val itemName: String? = null,
    val raceIncome: Float? = null,
    val raceUserAmount: Int? = null,
    val specList: List<Spec>? = null
)
