/*
 * Works out the host for each kind of request. Each getter first reads the tiancheng.server system
 * property again on every call and returns it if it is set. Otherwise the getter picks a host from
 * a fixed table keyed by the shared optMode, so changing optMode affects every later call.
 * getApiBaseUrl delegates to one API getter chosen by NetworkConfig.osId. The two resolve methods
 * turn relative paths into absolute URLs using the file and image bases.
 */
package com.synonor.network.module

import app.network.NetworkConfig

object BaseUrls {

    @JvmStatic
    var optMode = OptMode.BETA_MODE

    /**
     * -Dtiancheng.server=URL (e.g. http://127.0.0.1:8080/) points every base URL below at that one
     * server; unset, each getter returns its host for optMode.
     */
    private val server: String? get() = System.getProperty("tiancheng.server")

    @JvmStatic
    fun getAthleticsBaseUrl(): String {
        // Elvis operator: the property wins over optMode whenever it is non-null. STAGE_MODE and
        // PROD_MODE share a host here.
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-portal.assoc.example/"
            OptMode.DEV_MODE -> "https://dev-portal.assoc.example/"
            OptMode.STAGE_MODE -> "https://portal.assoc.example/"
            OptMode.PROD_MODE -> "https://portal.assoc.example/"
            // HUOSHAN_MODE returns the same host as the HUOSHAN_MODE branches of getRaceBaseUrl
            // and getPartnerBaseUrl.
            OptMode.HUOSHAN_MODE -> "https://cloud-test-race.vendor.example/"
        }
    }

    @JvmStatic
    fun getAthleticsApiBaseUrl(): String {
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-api-portal.assoc.example/portal-bizcore-api/"
            OptMode.DEV_MODE -> "https://dev-api-portal.assoc.example/portal-bizcore-api/"
            OptMode.STAGE_MODE -> "https://api-portal.assoc.example/portal-bizcore-api/"
            OptMode.PROD_MODE -> "https://api-portal.assoc.example/portal-bizcore-api/"
            // HUOSHAN_MODE has no portal-bizcore-api path and uses the same host as the service
            // and partner API getters.
            OptMode.HUOSHAN_MODE -> "https://cloud-test-api-events.assoc.example/"
        }
    }

    @JvmStatic
    fun getEventsApiBaseUrl(): String {
        // Unlike the athletics getters, STAGE_MODE and PROD_MODE point at different hosts here.
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-api-events.assoc.example/"
            OptMode.DEV_MODE -> "https://dev-api-events.assoc.example/"
            OptMode.STAGE_MODE -> "https://release-api-events.assoc.example/"
            OptMode.PROD_MODE -> "https://api-events.assoc.example/"
            OptMode.HUOSHAN_MODE -> "https://test-temp-api-events.assoc.example/"
        }
    }

    @JvmStatic
    fun getRaceBaseUrl(): String {
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-race.vendor.example/"
            OptMode.DEV_MODE -> "https://dev-race.vendor.example/"
            OptMode.STAGE_MODE -> "https://release-race.vendor.example/"
            OptMode.PROD_MODE -> "https://race.vendor.example/"
            OptMode.HUOSHAN_MODE -> "https://cloud-test-race.vendor.example/"
        }
    }

    @JvmStatic
    fun getFileBaseUrl(): String {
        // The trailing slash is trimmed because these bases carry none, and callers append paths
        // that begin with a slash. An override ending in '/' plus /a.pdf therefore yields one
        // slash, not two.
        return server?.trimEnd('/') ?: when (optMode) {
            OptMode.BETA_MODE -> "https://file.vendor.example"
            OptMode.DEV_MODE -> "https://file.vendor.example"
            OptMode.STAGE_MODE -> "https://file.vendor.example"
            OptMode.PROD_MODE -> "https://file.vendor.example"
            OptMode.HUOSHAN_MODE -> "https://cloud-file.assoc.example"

        }
    }

    @JvmStatic
    fun resolveFileUrl(url: String?): String {
        // Null maps to an empty string, so callers never get null back.
        if (null == url) return ""
        // This is a substring test, so any url containing http anywhere is returned unchanged.
        // Anything else is appended to getFileBaseUrl() with no slash added: /doc/a.pdf becomes
        // the file host followed by /doc/a.pdf.
        return if (!url.contains("http") && !url.contains("https"))
            getFileBaseUrl() + url
        else
            url
    }

    @JvmStatic
    fun getImageBaseUrl(): String {
        // The slash is trimmed as in getFileBaseUrl, for the same reason.
        return server?.trimEnd('/') ?: when (optMode) {
            OptMode.BETA_MODE -> "https://img.vendor.example"
            OptMode.DEV_MODE -> "https://img.vendor.example"
            OptMode.STAGE_MODE -> "https://img.vendor.example"
            OptMode.PROD_MODE -> "https://img.vendor.example"
            OptMode.HUOSHAN_MODE -> "https://cloud-img.assoc.example"
        }
    }

    @JvmStatic
    fun resolveImageUrl(url: String?): String {
        if (null == url) return ""
        // Same rule as resolveFileUrl, but prefixed with getImageBaseUrl(). An empty url yields
        // just the image base.
        return if (!url.contains("http") && !url.contains("https"))
            getImageBaseUrl() + url
        else
            url
    }

    /**
     * osId "1001" selects partner, "1002" service and "1003" athletics; any other osId yields an
     * empty base URL.
     */
    @JvmStatic
    fun getApiBaseUrl(): String {
        // osId is compared as a string with these exact literals.
        return when (NetworkConfig.osId) {
            "1001" -> getPartnerApiBaseUrl()
            "1002" -> getServiceApiBaseUrl()
            "1003" -> getAthleticsApiBaseUrl()
            else -> ""
        }
    }

    @JvmStatic
    fun getServiceApiBaseUrl(): String {
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-api-svc.vendor.example/assoc-bizcore-svc-api/api/"
            OptMode.DEV_MODE -> "https://dev-api-svc.vendor.example/assoc-bizcore-svc-api/api/"
            OptMode.STAGE_MODE -> "https://api-svc.vendor.example/assoc-bizcore-svc-api/api/"
            OptMode.PROD_MODE -> "https://api-svc.vendor.example/assoc-bizcore-svc-api/api/"
            OptMode.HUOSHAN_MODE -> "https://cloud-test-api-events.assoc.example/"
        }
    }

    @JvmStatic
    fun getPartnerApiBaseUrl(): String {
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-api-partner.vendor.example/assoc-bizcore-partner/api/"
            OptMode.DEV_MODE -> "https://dev-api-partner.vendor.example/assoc-bizcore-partner/api/"
            OptMode.STAGE_MODE -> "https://api-partner.vendor.example/assoc-bizcore-partner/api/"
            OptMode.PROD_MODE -> "https://api-partner.vendor.example/assoc-bizcore-partner/api/"
            OptMode.HUOSHAN_MODE -> "https://cloud-test-api-events.assoc.example/"
        }
    }

    @JvmStatic
    fun getPartnerBaseUrl(): String {
        // HUOSHAN_MODE reuses the race host from getRaceBaseUrl.
        return server ?: when (optMode) {
            OptMode.BETA_MODE -> "https://test-partner.vendor.example/"
            OptMode.DEV_MODE -> "https://dev-partner.vendor.example/"
            OptMode.STAGE_MODE -> "https://partner.vendor.example/"
            OptMode.PROD_MODE -> "https://partner.vendor.example/"
            OptMode.HUOSHAN_MODE -> "https://cloud-test-race.vendor.example/"
        }
    }

    /** The business-licence recognition service that ApiService.recognizeOcr posts the picture to. */
    @JvmStatic
    fun getOcrUrl(): String = (server ?: "https://ocr.vendor.example/") + "ocr/business-license"

    /**
     * Each getter switches on this enum in an exhaustive when expression, so a new constant will
     * not compile until every getter has a branch for it.
     */
    enum class OptMode {
        BETA_MODE,
        DEV_MODE,
        STAGE_MODE,
        PROD_MODE,
        HUOSHAN_MODE
    }
}
