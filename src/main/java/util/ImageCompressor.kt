package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt

/**
 * Shrinks an image so that width × height stays within a pixel budget (640 × 1000 = 640000 at
 * the call sites) and writes it as a JPEG into the cache folder.
 */
object ImageCompressor {

    /**
     * One path per input image: the compressed file, or "" when the image could not be read or
     * written.
     */
    fun compress(path: String, maxPixels: Int): List<String> = listOf(compressOne(path, maxPixels))

    fun compress(file: File, maxPixels: Int): List<String> = compress(file.absolutePath, maxPixels)

    fun getCacheDirPath(context: Context): String = context.cacheDir.absolutePath

    private fun compressOne(path: String, maxPixels: Int): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
        // Decode at the largest power-of-two reduction that still keeps at least maxPixels, then
        // scale the rest of the way.
        var sample = 1
        while (bounds.outWidth.toLong() * bounds.outHeight / ((sample * 2L) * (sample * 2L)) >= maxPixels) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return ""
        val pixels = decoded.width.toLong() * decoded.height
        val bitmap = if (pixels > maxPixels) {
            val ratio = sqrt(maxPixels.toDouble() / pixels)
            Bitmap.createScaledBitmap(
                decoded,
                (decoded.width * ratio).toInt().coerceAtLeast(1),
                (decoded.height * ratio).toInt().coerceAtLeast(1),
                true
            )
        } else {
            decoded
        }
        val out = File(getCacheDirPath(AppContextHolder.getContext()), "compress_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            if (bitmap !== decoded) decoded.recycle()
            bitmap.recycle()
        }
    }
}
