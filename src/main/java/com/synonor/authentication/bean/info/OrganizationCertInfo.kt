package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/** One certification entry of ApplyCertificationActivity: action 1 = enterprise; cert = already certified. */
@Keep
data class OrganizationCertInfo(
    val action: Int,
    val title: String,
    val describe: String,
    var cert: Boolean = false
)
