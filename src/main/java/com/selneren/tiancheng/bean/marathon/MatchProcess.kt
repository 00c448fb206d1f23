/*
 * Carries one stage of a match process: its name, id, status and flag codes, times and a premium
 * amount, all mutable, nullable and null by default.
 */
package com.selneren.tiancheng.bean.marathon

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties, and the times stay as
 * unparsed strings.
 */
data class MatchProcess(

    var auditStatus: Int? = null,
    var authenticationType: Int? = null,
    var certifieFlag: String? = null,
    var characteristicFlag: Int? = null,
    var endTime: String? = null,
    var gradeFlag: Int? = null,
    var name: String? = null,
    var pkId: Int? = null,
    var regtime: String? = null,
    var regtimeEnd: String? = null,
    var scoreFlag: Int? = null,
    var signUpFlag: Int? = null,
    var startTime: String? = null,
    var summaryFlag: Int? = null,
    var protocolTime:String? = null,
    var premiumReceived: Double? = null
)
