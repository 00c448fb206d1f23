/*
 * Reports whether any installed package's name, lowercased, equals one fixed package name; a null
 * context gives false.
 */
package app.util

import android.content.Context
import java.util.Locale

object WeChatChecker {

    /**
     * 判断是否安装微信
     */
    fun isWeChatInstalled(context: Context?): Boolean {
        val packageInfo = context?.packageManager?.getInstalledPackages(0)?.firstOrNull {
            it.packageName.lowercase(Locale.ENGLISH) == "com.tencent.mm"
        }
        return packageInfo != null
    }
}
