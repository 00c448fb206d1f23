package app.network

import com.synonor.network.module.BaseUrls

/**
 * 协议 URL 统一管理
 */
object AgreementUrls {

    /** 用户协议 URL */
    val userAgreementUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.getPartnerBaseUrl() + "service.html"
            "1002" -> BaseUrls.getRaceBaseUrl() + "#/useragreement"
            "1003" -> BaseUrls.getAthleticsBaseUrl() + "useragreement.html"
            else -> ""
        }

    /** 隐私协议 URL */
    val privacyUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.getPartnerBaseUrl() + "hide.html"
            "1002" -> BaseUrls.getRaceBaseUrl() + "#/privacyPolicy"
            "1003" -> BaseUrls.getAthleticsBaseUrl() + "privacyPolicy.html"
            else -> ""
        }

    /** 认证服务协议 URL */
    val authenticationUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.getPartnerBaseUrl() + "authenticationSer.html"
            "1002" -> BaseUrls.getRaceBaseUrl() + "#/authenticationSer"
            "1003" -> BaseUrls.getAthleticsBaseUrl() + "authenticationSer.html"
            else -> ""
        }
}
