/*
 * Holds a phone number and password for password login and builds the request parameter map from
 * them.
 */
package com.synonor.account.login.password

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData
import utils.PasswordEncryptor
import java.util.HashMap

@Keep
data class PasswordLoginData(val phone: String?, val password: String?) :
    LoginData {
    fun getParamHashMap() = HashMap<String, Any?>().apply {
        put("phone", phone)
        // This uses the same encryptType and encryption as the organization login; only the
        // identifier key differs, with phone in place of unifiedCreditCode.
        put("encryptType", "1")
        put("password", PasswordEncryptor.encrypt(password))
    }
}
