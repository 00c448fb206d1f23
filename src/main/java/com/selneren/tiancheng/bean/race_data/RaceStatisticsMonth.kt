/*
 * Holds one date string with its offlineSignUpNumber, onlineSignUpNumber and runChinaSignUpNumber
 * counts.
 */
package com.selneren.tiancheng.bean.race_data

data class RaceStatisticsMonth(
    val date: String? = null,
    val offlineSignUpNumber: Int? = null,
    val onlineSignUpNumber: Int? = null,
    val runChinaSignUpNumber: Int? = null
)
