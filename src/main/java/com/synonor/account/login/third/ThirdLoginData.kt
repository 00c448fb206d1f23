/*
 * Holds the profile returned by a third-party platform and turns it into the parameter map sent
 * for login.
 */
package com.synonor.account.login.third

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData

/**
 * What a third-party platform returned after the user authorised the app.
 */
@Keep
data class ThirdLoginData(
    val loginType: Int?,
    val nickName: String?,
    val unionId: String?,
    val icon: String?,
    val location: String?,
    val sex: String?
) : LoginData {
    /**
     * A new map is built on each read. `loginType` goes out under the key "thirdType", and null
     * fields stay in the map as null values.
     */
    val paramHashMap: HashMap<String, Any?>
        get() = hashMapOf(
            "thirdType" to loginType,
            "unionId" to unionId,
            "nickName" to nickName,
            "icon" to icon,
            "location" to location,
            "sex" to sex
        )
}
