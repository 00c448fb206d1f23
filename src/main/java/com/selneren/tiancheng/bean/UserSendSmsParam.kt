/*
 * Holds a phone number, captcha and captchaType; every field defaults to null.
 */
package com.selneren.tiancheng.bean

import androidx.annotation.Keep

@Keep // 不混淆
data class UserSendSmsParam(
    var captchaType: Int? = null,
    var userPhone: String? = null,
    var captcha: String? = null,
)
