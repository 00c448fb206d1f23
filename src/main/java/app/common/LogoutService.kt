/*
 * Registered with ARouter under "/logout/service". init does nothing and logout always returns
 * true without doing any other work.
 */
package app.common

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.router.impl.ILogoutService

@Route(path = "/logout/service")
class LogoutService : ILogoutService {
    override fun init(context: Context?) {
    }

    override fun logout(context: Context, requestCode: Int): Boolean {
        return true
    }
}
