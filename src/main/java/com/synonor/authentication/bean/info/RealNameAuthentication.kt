/*
 * Nullable, mutable holder for one real-name record: card number and type, user name, card image
 * and audit status.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class RealNameAuthentication(
    var cardNumber: String? = null,
    var userName: String? = null,
    var auditStatus: Int? = null,
    var cardOriginalImg: String? = null,
    var cardType: Int? = null
)
