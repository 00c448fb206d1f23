package util

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Facts about the installed app, read from the package manager.
 */
object AppInfo {

    private fun packageInfo(): PackageInfo =
        AppContextHolder.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0) }

    @JvmStatic
    fun getPackageName(): String = AppContextHolder.getContext().packageName

    @JvmStatic
    fun getProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else getPackageName()

    @JvmStatic
    fun getAppName(): String = AppContextHolder.getContext().let {
        it.packageManager.getApplicationLabel(it.applicationInfo).toString()
    }

    @JvmStatic
    fun appName(): String = getAppName()

    /** The version name, e.g. "1.2.0"; the back end calls it the version code. */
    @JvmStatic
    fun versionName(): String = packageInfo().versionName ?: ""

    @JvmStatic
    fun getVersionCode(): String = versionName()

    /** The integer version code. */
    @JvmStatic
    fun getVersionNumber(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())

    @JvmStatic
    fun exitApp() = ActivityHolder.getInstance().exitApp()
}
