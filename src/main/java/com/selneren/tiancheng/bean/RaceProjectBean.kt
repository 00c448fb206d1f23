/*
 * One race item, with numbers such as income and distance kept as nullable strings and spec
 * amounts as ItemComboDataBean.
 */
package com.selneren.tiancheng.bean

data class RaceProjectBean(
    val income: String?,
    val raceItemId: String?,
    val raceItemName: String?,
    val racePerson: String?,
    val runningDistance: String?,
    val signUpNumber: String?,
    val specAmountList: List<ItemComboDataBean>?
)
