/*
 * Wraps one nullable signature string, which is null unless given.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class ElectronicSignature(
    var electronicSignature: String? = null
)
