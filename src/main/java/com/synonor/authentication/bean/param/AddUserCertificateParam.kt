/*
 * Bundles a user's card number and type, Certificates, an image string and a name; every field
 * starts null.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class AddUserCertificateParam(
    var cardNumber: String? = null,
    var cardType: Int? = null,
    var certificates: Certificates? = null,
    var handCardOriginalImg: String? = null,
    var userName: String? = null
)
