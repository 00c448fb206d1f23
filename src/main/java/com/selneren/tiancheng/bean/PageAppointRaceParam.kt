/*
 * Paging request with required page number and size plus nullable filters.
 */
package com.selneren.tiancheng.bean

data class PageAppointRaceParam(
        var pageNo : Int,
        var pageSize : Int,
        var refereeId : Int?,
        var workReportStatus : Int?
)
