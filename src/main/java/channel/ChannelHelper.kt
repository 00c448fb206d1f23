package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {

    /** The "CHANNEL" meta-data of the application, or null when the build sets none. */
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
