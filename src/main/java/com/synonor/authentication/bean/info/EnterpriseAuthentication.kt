package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * Enterprise certification state of the account (in this system or in another one).
 */
@Keep
data class EnterpriseAuthentication(
    var organizationId: String? = null,
    var authStatus: Int? = null,
    var auditRemark: String? = null,
    var organizationOwner: Boolean? = null
)
