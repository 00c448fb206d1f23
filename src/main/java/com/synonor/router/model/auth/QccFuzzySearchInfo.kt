package com.synonor.router.model.auth

import androidx.annotation.Keep

/**
 * One company found by the name search.
 */
@Keep
data class QccFuzzySearchInfo(var name: String? = null)
