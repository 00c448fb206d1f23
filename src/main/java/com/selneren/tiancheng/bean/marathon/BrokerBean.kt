package com.selneren.tiancheng.bean.marathon

import androidx.annotation.Keep

/**
 * Broker (agent) registration: the API bean and the Room row (table BrokerBean, key userId).
 */
@Keep
data class BrokerBean(
    var userId: String = "",
    var agentId: Int? = null,
    var address: String? = null,
    var age: Int? = null,
    var athleteCountry: String? = null,
    var cardNo: String? = null,
    var cardType: Int? = null,
    var certificateNo: String? = null,
    var certificateTime: String? = null,
    var certificateGrantUnit: String? = null,
    var certificateUnit: String? = null,
    var createUser: String? = null,
    var educationDegree: Int? = null,
    var educationEndTime: String? = null,
    var educationName: String? = null,
    var educationStartTime: String? = null,
    var email: String? = null,
    var experienceYears: String? = null,
    var gender: Int? = null,
    var iaafAgent: Int? = null,
    var name: String? = null,
    var nation: String? = null,
    var nationCh: String? = null,
    var phone: String? = null,
    var practiceNature: Int? = null,
    var workAddress: String? = null,
    var workExperience: String? = null,
    var workFax: String? = null,
    var workMailNo: String? = null,
    var workPhone: String? = null,
    var workPost: String? = null,
    var workUnit: String? = null,
    var auditStatus: Int? = null
)
