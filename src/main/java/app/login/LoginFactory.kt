/*
 * Picks a LoginHandler from an integer type and, for third-party login, starts a ShareSDK
 * authorization whose result comes back asynchronously. createStrategy maps types 0 to 4 to
 * handlers, and type 4 goes through createThirdLogin. That method configures the platform,
 * registers AuthCallback and starts the user fetch, then returns a ThirdLogin at once. The
 * authorized profile reaches the app only through the shared loginListener, so that listener must
 * be set before authorization completes.
 */
package app.login

import app.account.route.LoginRouterService
import app.login.password.PasswordLoginHandler
import app.login.quick.QuickLoginHandler
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.synonor.account.login.third.ThirdLogin
import com.synonor.account.login.third.ThirdLoginData
import com.synonor.account.loginHelper.LoginData
import utils.ToastUtils
import login.handler.LoginLauncher
import android.os.Handler
import android.os.Looper

class LoginFactory {
    companion object FactoryCompanion {
        /**
         * Shared across all callers; whichever listener is set last receives every third-party
         * authorization result, and a null listener drops the result.
         */
        var loginListener: ((LoginData) -> Unit)? = null
        /**
         * Types outside 0..4 give null. For example, createStrategy(4, 1) starts authorization,
         * while createStrategy(4, 2) returns null because no platform is mapped.
         */
        fun createStrategy(type: Int, loginType: Int? = null): LoginHandler? {
            return when (type) {
                0 -> PasswordLoginHandler()

                1 -> LoginLauncher()

                2 -> LoginRouterService()

                3 -> QuickLoginHandler()

                4 -> createThirdLogin(loginType)

                else -> null
            }
        }

        /**
         * 第三方登录：配置平台授权并注册授权回调
         */
        fun createThirdLogin(loginType: Int?): LoginHandler? {
            val platformName = getPlatformName(loginType)
            if (platformName != null) {
                val platform = ShareSDK.getPlatform(platformName)
                platform.isClientValid()
                platform.SSOSetting(false)
                // Clearing an existing authorization forces a fresh one, so each third-party login
                // produces a new callback.
                if (platform.isAuthValid()) {
                    platform.removeAccount(true)
                }
                platform.setPlatformActionListener(AuthCallback(loginType))
                // Starts the asynchronous user fetch that ends in one of the AuthCallback methods.
                platform.showUser(null)
                return ThirdLogin()
            }
            return null
        }

        /**
         * Only loginType 1 maps to a platform; every other value, including null, gives null.
         */
        fun getPlatformName(loginType: Int?): String? {
            when (loginType) {
                1 -> {
                    return cn.sharesdk.wechat.friends.Wechat.NAME
                }

                else -> return null
            }
        }

        private class AuthCallback(private val loginType: Int?) : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                val unionId = platform.db.get("unionid")
                val name = platform.db.userName
                val icon = platform.db.userIcon
                val location = platform.db.get("location")
                // The gender code maps to a string: "f" becomes "1", "m" becomes "0", and anything
                // else, including null, becomes "2".
                val sex = platform.db.userGender.let {
                    if ("f" == it) {
                        "1"
                    } else if ("m" == it) {
                        "0"
                    } else {
                        "2"
                    }
                }

                //授权成功
                loginListener?.invoke(ThirdLoginData(loginType, name, unionId, icon, location, sex))
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                //授权失败
                throwable.printStackTrace()
                // The toast is posted to the main looper so it shows on the UI thread whichever
                // thread ShareSDK calls back on. onComplete, by contrast, invokes the listener on
                // the callback's own thread.
                Handler(Looper.getMainLooper()).post {
                    showAuthFailedToast()
                }
            }

            override fun onCancel(platform: Platform, action: Int) {
                //授权取消
                Handler(Looper.getMainLooper()).post {
                    showCancelToast()
                }
            }

            private fun showCancelToast() {
                ToastUtils.show("取消微信授权")
            }

            private fun showAuthFailedToast() {
                ToastUtils.show("微信授权失败")
            }
        }
    }
}
