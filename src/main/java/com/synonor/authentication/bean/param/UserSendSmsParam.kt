/*
 * Request holder for a captcha type and a phone number, both nullable.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class UserSendSmsParam(
    var captchaType: String? = null,
    var userPhone: String? = null
)
