/*
 * Picks the largest binary unit whose threshold the byte count reaches and prints two decimals
 * with Locale.US, so the separator is a dot.
 */
package utils

import java.io.File
import java.util.Locale

/**
 * A file's size as text for log lines, e.g. "512B", "12.34KB", "1.50MB".
 */
object FileSizeFormatter {

    @JvmStatic
    fun format(file: File): String {
        val bytes = file.length()
        return when {
            // Example: 1536 bytes fails this check, so the next branch prints 1536/1024.0 as
            // "1.50KB".
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024))
        }
    }

    @JvmStatic
    fun formatFileSize(file: File) = format(file)

    @JvmStatic
    fun formatSize(file: File) = format(file)

    @JvmStatic
    fun getFileSize(file: File) = format(file)
}
