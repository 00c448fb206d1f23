package utils

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import util.AppContextHolder

/**
 * Device facts sent with every request.
 */
object DeviceUtils {

    /** The ANDROID_ID of the device, or "" when it cannot be read. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getMachineCode(): String =
        Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getManufacturer(): String? = Build.MANUFACTURER

    @JvmStatic
    fun getModel(): String? = Build.MODEL

    @JvmStatic
    fun getOsVersion(): String? = Build.VERSION.RELEASE

    /** True when the screen is of size large or bigger. */
    @JvmStatic
    fun isTablet(): Boolean =
        (AppContextHolder.getResources().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
