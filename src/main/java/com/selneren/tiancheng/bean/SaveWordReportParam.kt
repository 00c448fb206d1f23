/*
 * Carries a referee's work-report text for a race, with nullable mutable ids.
 */
package com.selneren.tiancheng.bean

data class SaveWordReportParam(
    var id: Int?,
    var refereeId: Int?,
    var raceId: Int?,
    var workReport: String?
)
