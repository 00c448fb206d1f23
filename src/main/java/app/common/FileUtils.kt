/*
 * getPath tries these in order: a file URI's own path, the primary external-storage and media
 * document providers, the provider's DATA column, and last a copy of the stream in the cache
 * folder. resolve, resolvePath and getRealPath all call getPath.
 */
package app.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns picker and gallery URIs into file paths and names.
 */
object FileUtils {

    /**
     * The file path behind a URI. A content URI without a readable path column is copied into the
     * cache folder and the copy's path is returned. Null when nothing can be read.
     */
    fun getPath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document ID splits at ":" into type and rest, for example "image:42" becomes image
            // and 42, and "primary:DCIM/a.jpg" becomes the volume and a relative path.
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if (parts.size > 1 && "primary".equals(parts[0], true)) {
                        return File(Environment.getExternalStorageDirectory(), parts[1]).absolutePath
                    }
                "com.android.providers.media.documents" -> {
                    val table = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    if (table != null && parts.size > 1) {
                        // Looks up the row by _id in the matching MediaStore table; no result
                        // falls through to the generic content query.
                        queryPath(context, table, "_id=?", arrayOf(parts[1]))?.let { return it }
                    }
                }
            }
        }
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // When there is no DATA column or the path is unreadable, the bytes are copied, so the
            // caller still gets a file path.
            return queryPath(context, uri, null, null) ?: copyToCache(context, uri)
        }
        return null
    }

    fun resolve(context: Context?, uri: Uri?) = getPath(context, uri)

    fun resolvePath(context: Context?, uri: Uri?) = getPath(context, uri)

    fun getRealPath(context: Context?, uri: Uri?) = getPath(context, uri)

    /** The display name the provider gives, else the last segment of the URI. */
    fun getFileName(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val name = it.getString(0)
                    if (!name.isNullOrEmpty()) return name
                }
            }
        }
        // Only the text after the last "/" of the decoded segment is kept; a URI without a path
        // gives "".
        return uri.lastPathSegment?.substringAfterLast('/') ?: ""
    }

    /** The part of a URL after its last "/", without query or fragment. */
    fun getNameFromUrl(url: String?): String =
        url?.substringBefore('?')?.substringBefore('#')?.substringAfterLast('/') ?: ""

    private fun queryPath(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                // A path the app cannot read counts as missing, which makes getPath go on to
                // copying.
                if (it.moveToFirst()) it.getString(0)?.takeIf { path -> File(path).canRead() } else null
            }
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // Keeps only the last name segment and rejects "." and "..", so the target stays a direct
        // child of the cache folder. An empty name gets a timestamped one.
        val name = getFileName(context, uri).substringAfterLast('/').takeUnless { it == "." || it == ".." } ?: ""
        val target = File(context.cacheDir, name.ifEmpty { "file_${System.currentTimeMillis()}" })
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // A cached file with the same name is overwritten.
            input.use { src -> FileOutputStream(target).use { src.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
