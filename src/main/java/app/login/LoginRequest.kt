/*
 * Carries the activity, login type, optional data and callback into LoginHandler.login.
 */
package app.login

import android.app.Activity
import com.synonor.account.loginHelper.LoginData

public class LoginRequest(
    val activity: Activity,
    val loginType: Int?,
    val loginData: LoginData?,
    val callback: LoginCallback
) {
}
