package app.login

import app.account.route.LoginRouterService
import app.login.password.PasswordLoginHandler
import app.login.quick.QuickLoginHandler
import cn.sharesdk.framework.b_2
import cn.sharesdk.framework.d_2
import com.synonor.account.login.third.ThirdLogin
import com.synonor.account.login.third.ThirdLoginData
import com.synonor.account.loginHelper.LoginData
import util.ToastUtils
import j1.a_2
import login.handler.LoginLauncher
import android.os.Handler
import android.os.Looper

class LoginFactory {
    companion object FactoryCompanion {
        /**
         * Shared by every request. If it is not set before a third-party login starts,
         * AuthCallback drops the authorization result without notice.
         */
        var loginListener: ((LoginData) -> Unit)? = null
        /**
         * Type codes 0 to 4 map to handlers and any other type yields null. loginType is read only
         * for type 4.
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
            // Only loginType 1 has a platform name. Any other value returns null before the
            // platform is configured.
            val platformName = getPlatformName(loginType)
            if (platformName != null) {
                val platform = d_2.f(platformName)
                platform.r()
                platform.a(false)
                if (platform.q()) {
                    platform.s(true)
                }
                // AuthCallback keeps loginType so the ThirdLoginData it builds carries the same
                // type.
                platform.u(AuthCallback(loginType))
                platform.v(null)
                return ThirdLogin()
            }
            return null
        }

        fun getPlatformName(loginType: Int?): String? {
            when (loginType) {
                1 -> {
                    return r1.a_2.d
                }

                else -> return null
            }
        }

        private class AuthCallback(private val loginType: Int?) : a_2 {
            override fun a(platform: b_2, action: Int, hashMap: HashMap<String, Any>) {
                val unionId = platform.i().a("unionid")
                val name = platform.i().g()
                val icon = platform.i().h()
                val location = platform.i().f()
                // Gender code "f" becomes "1", "m" becomes "0", and anything else becomes "2".
                val sex = platform.i().e().let {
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

            override fun b(platform: b_2, action: Int, throwable: Throwable) {
                //授权失败
                throwable.printStackTrace()
                // Failure and cancel toasts are posted to the main looper, so they work whichever
                // thread delivers the callback.
                Handler(Looper.getMainLooper()).post {
                    showAuthFailedToast()
                }
            }

            override fun c(platform: b_2, action: Int) {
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
