/*
 * Reports a login's outcome with its login type; the user or exception payload may be null.
 */
package app.login

import com.synonor.account.loginHelper.LoginException
import com.synonor.router.model.login.LongMarchUserBean

interface LoginCallback {
    fun onLoginSuccess(loginType: Int, userBean: LongMarchUserBean?)
    fun onLoginFailed(loginType: Int, exception: LoginException?)
}
