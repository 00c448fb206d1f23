package com.synonor.router.model.login

import androidx.annotation.Keep

/**
 * The signed-in session: the login reply, kept as JSON by LoginManager.
 */
@Keep
data class LongMarchUserBean(
    var token: String? = null,
    var accountInfo: AccountInfo? = null,
    var organizationInfo: OrganizationDetailInfo? = null,
    var userInfo: UserInfo? = null
) {
    @Keep
    data class UserInfo(var userIcon: String? = null, var refereeId: Int? = null)
}
