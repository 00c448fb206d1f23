/*
 * Mutable holder of company fields and a new-user flag, each null by default.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class UserCompatible(
    var companyId: String? = null,
    var companyName: String? = null,
    var isNewUser: Boolean? = null,
    var remind: String? = null
)
