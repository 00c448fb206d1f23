/*
 * Wraps one nullable integer, memberOrgType, which defaults to null.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class MemberOrgTypeParam(
    var memberOrgType: Int? = null
)
