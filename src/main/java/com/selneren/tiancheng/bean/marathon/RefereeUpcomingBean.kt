/*
 * Holds one record tying a referee to a race: race name and address, raw and formatted start and
 * end times, and a work report.
 */
package com.selneren.tiancheng.bean.marathon

data class RefereeUpcomingBean(
    var endTime: String? = null,
    var endTimeFormat: String? = null,
    var id: Int? = null,
    var raceAddress: String? = null,
    var raceId: Int? = null,
    var raceName: String? = null,
    var refereeId: Int? = null,
    var startTime: String? = null,
    var startTimeFormat: String? = null,
    var workReport: String? = null
)
