/*
 * Pairs an electronic signature and its state flag with the same pair for the other OS.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class AuthElectronicSignatureInfo(
    var electronicSignature: ElectronicSignature? = null,
    var electronicSignatureState: Boolean? = null,
    var otherOsElectronicSignature: ElectronicSignature? = null,
    var otherOsElectronicSignatureState: Boolean? = null
)
