package com.selneren.tiancheng.bean.marathon

import androidx.annotation.Keep

/**
 * Referee application: the API bean and the Room row (table RefereeBean, key userId).
 */
@Keep
data class RefereeBean(
    var userId: String = "",
    var auditStatus: Int? = null,
    var refereeId: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var cardType: Int? = null,
    var cardNo: String? = null,
    var gender: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var level: Int? = null,
    var certNo: String? = null,
    var certYears: Int? = null,
    var certImg: String? = null,
    var createUser: String? = null,
    var icon: String? = null,
    var tcUser: Int = 0
)
