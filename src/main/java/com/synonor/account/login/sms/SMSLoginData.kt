/*
 * Holds a phone number and captcha for SMS login and maps them to request parameters without
 * encryption.
 */
package com.synonor.account.login.sms

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData
import java.util.HashMap

@Keep
data class SMSLoginData(private val phone: String?, private val captcha: String?) :
    LoginData {
    fun getParamHashMap() = HashMap<String, Any?>().apply {
        put("phone", phone)
        // Null values stay in the map as entries rather than being dropped.
        put("captcha", captcha)
    }
}
