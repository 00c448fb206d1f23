/*
 * Holds an account's authentication details: personal and enterprise records with their other-OS
 * counterparts, qualifications and a compatibility record.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * Every field defaults to null, so the class can also be built with no arguments.
 */
@Keep
data class AccountAuthDetailInfo(
    var realNameState: Boolean? = null,
    var realNameAuthentication: RealNameAuthentication? = null,//个人
    var otherOSRealNameState: Boolean? = null,
    var otherOSRealNameAuthentication: RealNameAuthentication? = null,//个人
    var enterpriseAuthentication: EnterpriseAuthentication? = null,//企业
    var otherOsEnterpriseAuthentication: EnterpriseAuthentication? = null,//企业
    var qualifications: List<QualificationsDetailInfo>? = null, // 认证资质列表
    var userCompatible: UserCompatible? = null,
)
