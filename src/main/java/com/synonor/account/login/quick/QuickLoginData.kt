/*
 * Wraps the quick-login access token as login data whose only request parameter is accessToken.
 */
package com.synonor.account.login.quick

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData
import java.util.HashMap

@Keep
data class QuickLoginData(val accessToken: String?) :
    LoginData {
    fun getParamHashMap() = HashMap<String, Any?>().apply {
        // A null token is still stored, under the same key.
        put("accessToken", accessToken)
    }
}
