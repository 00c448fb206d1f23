/*
 * Pairs a date with a race count, both kept as nullable strings.
 */
package com.selneren.tiancheng.bean

data class CountRaceBean(
    var date: String? = null,
    var raceNum: String? = null
)
