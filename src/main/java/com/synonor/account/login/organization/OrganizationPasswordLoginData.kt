/*
 * Holds an organization's unified credit code and password and turns them into login request
 * parameters, encrypting the password on the way.
 */
package com.synonor.account.login.organization

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData
import utils.PasswordEncryptor
import java.util.HashMap

@Keep
data class OrganizationPasswordLoginData(val unifiedCreditCode: String?, val password: String?) :
    LoginData {

    /**
     * A new map is built on each call, so the password is encrypted again every time.
     */
    fun getParamHashMap(): HashMap<String, Any?> =
        HashMap<String, Any?>().apply {
            put("unifiedCreditCode", unifiedCreditCode)
            put("encryptType", "1")
            // Only the encrypted form goes into the map, sent alongside encryptType "1".
            put("password", PasswordEncryptor.encrypt(password))
        }
}
