package app.network

import com.synonor.network.module.BaseUrls

/**
 * 协议 URL 统一管理
 */
object AgreementUrls {

    /** 用户协议 URL */
    val userAgreementUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.webBaseUrl + "service.html"
            "1002" -> BaseUrls.raceBaseUrl + "#/useragreement"
            "1003" -> BaseUrls.athleticsBaseUrl + "useragreement.html"
            else -> ""
        }

    /** 隐私协议 URL */
    val privacyUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.webBaseUrl + "hide.html"
            "1002" -> BaseUrls.raceBaseUrl + "#/privacyPolicy"
            "1003" -> BaseUrls.athleticsBaseUrl + "privacyPolicy.html"
            else -> ""
        }

    /** 认证服务协议 URL */
    val authenticationUrl: String
        get() = when (NetworkConfig.osId) {
            "1001" -> BaseUrls.webBaseUrl + "authenticationSer.html"
            "1002" -> BaseUrls.raceBaseUrl + "#/authenticationSer"
            "1003" -> BaseUrls.athleticsBaseUrl + "authenticationSer.html"
            else -> ""
        }
}
