package com.synonor.authentication.bean

import androidx.annotation.Keep

/**
 * 模块名称: token过期重建返回权限信息
 */
@Keep
data class AuthBusinessInfo(
    var authType: Int? = null,
    var code: String? = null,
    var message: String? = null,
    var newToken: String? = null,
    var rebuildTokenFlag: Boolean? = null
)
