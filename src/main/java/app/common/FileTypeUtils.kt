package app.common

import android.webkit.MimeTypeMap

object FileTypeUtils {
    /**
     * The MIME type for the path's extension (e.g. "image/png"), or the lower-case extension
     * itself when the system has no mapping; null for a null path or one without an extension.
     */
    fun getFileType(path: String?): String? {
        val extension = path?.substringAfterLast('/')?.substringAfterLast('.', "")?.lowercase()
        if (extension.isNullOrEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: extension
    }
}
