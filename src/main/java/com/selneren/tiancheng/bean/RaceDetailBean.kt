/*
 * Pairs a race's item statistics, held as ItemRaceDataBean, with the race's own online record, and
 * either part may be null.
 */
package com.selneren.tiancheng.bean

data class RaceDetailBean(
    val itemSpecStatisticsTotalResDTO: ItemRaceDataBean?,
    val raceOnline: RaceOnline?
) {
    /**
     * Every field is nullable; sign-up, start and end times are kept as strings, not parsed dates.
     */
    data class RaceOnline(
        val introduce: String?,
        val logoSmallUrl: String?,
        val logoUrl: String?,
        val progressStatus: Int?,
        val raceCategoryId: Int?,
        val raceCompanyId: Int?,
        val raceCompanyName: String?,
        val raceId: String?,
        val raceName: String?,
        val signUpEndTime: String?,
        val signUpStartTime: String?,
        val endTime: String?,
        val startTime: String?
    )
}
