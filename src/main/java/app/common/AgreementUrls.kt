/*
 * Builds two agreement page addresses by appending HTML file names to the partner base URL, once,
 * when the object is first used.
 */
package app.common

import com.synonor.network.module.BaseUrls

object AgreementUrls {
    val statementUrl: String = BaseUrls.getPartnerBaseUrl() + "statementOfApplicant.html"
    val declarationUrl: String = BaseUrls.getPartnerBaseUrl() + "declarationOfapplicant.html"
}
