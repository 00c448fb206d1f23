/*
 * Holds a captcha code and its verification token, both optional and mutable.
 */
package com.synonor.account.bean

import androidx.annotation.Keep

@Keep
data class CaptchaBean(
    //验证码
    var captchaCode: String? = null,
    //验证token
    var verificationToken: String? = null
)
