package com.synonor.authentication.bean.param

import androidx.annotation.Keep

/**
 * Asks to join the already certified organisation with this credit code.
 */
@Keep
data class JoinOrganizationParam(var unifiedCreditCode: String? = null)
