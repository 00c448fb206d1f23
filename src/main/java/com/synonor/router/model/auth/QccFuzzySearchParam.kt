package com.synonor.router.model.auth

import androidx.annotation.Keep

/**
 * Paged company-name search.
 */
@Keep
data class QccFuzzySearchParam(
    var keyword: String? = null,
    var pageNo: Int? = null,
    var pageSize: Int? = null,
    var pageQueryFlag: Boolean? = null
)
