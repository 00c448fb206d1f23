/*
 * Holds a race's figures as nullable strings, plus an optional mutable list of RaceProjectBean
 * entries.
 */
package com.selneren.tiancheng.bean

data class ItemRaceDataBean(
    val income: String?,
    val raceId: String?,
    val raceName: String?,
    val racePerson: String?,
    val signUpNumber: String?,
    val runningDistance: String?,
    val itemDimensionList: MutableList<RaceProjectBean>?
)
