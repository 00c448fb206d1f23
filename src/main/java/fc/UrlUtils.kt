package fc

import android.net.Uri

object UrlUtils {

    /** A URL the web screen cannot open: empty, or not http(s). */
    @JvmStatic
    fun isIllegalUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return true
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme != "http" && scheme != "https"
    }
}
