package app.user

import com.synonor.router.model.login.OrganizationDetailInfo

/**
 * The organisation / enterprise authentication info that the certification steps fill in one
 * after another and then submit (authorizeOrg). Kept in memory for the process.
 */
object UserAuthStore {
    var enterpriseAuthInfo = OrganizationDetailInfo()

    val instance get() = this

    fun getUser() = enterpriseAuthInfo

    fun getOrganizationInfo() = enterpriseAuthInfo

    fun getOrganizationDetail() = enterpriseAuthInfo

    fun organizationDetail() = enterpriseAuthInfo
}
