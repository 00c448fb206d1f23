package startup

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * App-wide start-up work run from Application.onCreate: the router every module navigates with.
 */
object AppStartup {
    fun init(application: Application) {
        AppRoutes.register()
        ARouter.init(application)
    }
}
