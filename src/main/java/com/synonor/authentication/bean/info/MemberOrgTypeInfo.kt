package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * An alliance member type offered by listMemberOrgType.
 */
@Keep
data class MemberOrgTypeInfo(
    var memberOrgType: Int? = null,
    var memberOrgTypeName: String? = null
)
