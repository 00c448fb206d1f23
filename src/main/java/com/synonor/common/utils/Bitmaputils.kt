/*
 * Saves a bitmap as a JPEG, either to the shared DCIM gallery or to the app's private files dir.
 * saveBitmapToCamera is the entry point for the gallery. Below Android R it asks
 * StoragePermissionHelper for storage permission and saves only in that helper's callback, while
 * on R and above it calls saveToDcim directly. saveToDcim inserts through MediaStore with a
 * relative DCIM path on R and above. On older versions it writes the file itself, adds a media
 * entry and sends a scanner broadcast. In both branches the toast appears only after a successful
 * write.
 */
package com.synonor.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.common2.StoragePermissionHelper
import utils.ToastUtils
import java.io.File
import java.io.FileOutputStream

object Bitmaputils {

    /**
     * 保存图片到相册dcim
     */
    fun saveToDcim(
        mContext: Context,
        bitmap: Bitmap?,
        bitName: String,
        quality: Int,
        isShowToast: Boolean,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R on, shared storage takes the picture only through MediaStore (DCIM folder).
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, bitName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            // The row is inserted first to obtain a URI to write into. If the stream cannot be
            // opened, the bitmap is null or compress returns false, the row is deleted so no empty
            // gallery entry remains, and saved stays false.
            val saved = mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                val written = mContext.contentResolver.openOutputStream(uri)?.use { bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, it) } == true
                if (!written) mContext.contentResolver.delete(uri, null, null)
                written
            } == true
            if (isShowToast && saved) ToastUtils.show("已保存到相册")
            return
        }
        // This path writes straight into the DCIM folder under external storage, so it relies on
        // the permission that saveBitmapToCamera requests for these versions.
        val fileName: String = Environment.getExternalStorageDirectory()
            .path + "/DCIM/" + bitName
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        var saved = false
        try {
            val out = FileOutputStream(file)
            // use closes the stream before the media entry is inserted, and also when compress
            // throws. A null bitmap makes compressed false, so nothing is indexed and no toast is
            // shown.
            val compressed = out.use { bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, it) == true }
            if (compressed) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                mContext.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                // The scanner broadcast with a file URI asks the media scanner to pick up the file
                // that was just written.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://$fileName")
                mContext.sendBroadcast(intent)
                saved = true
            }
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
        if (isShowToast && saved) {
            ToastUtils.show("已保存到相册")
        }
    }

    /**
     * Writes the bitmap as JPEG to the app's files dir under fileName, replacing an earlier file.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?, fileName: String, quality: Int = 80) {
        // A null bitmap writes nothing, and an existing file with the same name is truncated and
        // overwritten. An IOException is only printed, so callers get no signal of failure.
        if (bitmap == null) return
        try {
            FileOutputStream(File(context.filesDir, fileName)).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }

    /**
     * @param bitName 保存图片后的名称(winter.jpg)
     * @param isShowToast 是否弹出提示
     * @param quality: Int = 80 质量 0(差)-100(好)
     */
    fun saveBitmapToCamera(
        context: Context,
        bitmap: Bitmap?,
        bitName: String,
        quality: Int = 80,
        isShowToast: Boolean = true,
    ) {
        // Below R the save runs only from inside the permission helper's callback, not directly
        // from this call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            StoragePermissionHelper.getInstance().requestStoragePermission(context) {
                saveToDcim(context, bitmap, bitName, quality, isShowToast)
            }
        } else {
            saveToDcim(context, bitmap, bitName, quality, isShowToast)
        }
    }
}
