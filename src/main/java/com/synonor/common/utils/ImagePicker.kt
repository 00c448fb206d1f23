package com.synonor.common.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import ui.picker.BottomDialog
import java.io.File

/**
 * Opens a bottom chooser (camera / album) as soon as it is created. The result comes back to the
 * activity's onActivityResult as requestCode + 1 for a camera shot, written to [cameraUri], and
 * requestCode + 2 for an album pick, carried in the result intent. The request code is 0 unless
 * set before the user chooses.
 */
class ImagePicker private constructor(private val activity: Activity?, private val fileName: String) {

    private var requestCode = 0

    init {
        activity?.let { a ->
            BottomDialog.Builder(a)
                .addItem("拍照", Color.BLACK) { openCamera(a) }
                .addItem("从相册选择", Color.BLACK) { openAlbum(a) }
                .build()
                .show()
        }
    }

    fun setRequestCode(code: Int): ImagePicker = apply { requestCode = code }

    fun showPicker(code: Int) = setRequestCode(code)

    fun pick(code: Int) = setRequestCode(code)

    fun pick() = this

    fun build() = this

    fun show() = this

    fun start() = this

    private fun openCamera(activity: Activity) {
        // Without the camera permission the system asks for it; the user taps again once granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode + 1)
            return
        }
        val dir = if (Build.VERSION.SDK_INT < 24) activity.externalCacheDir ?: activity.cacheDir else activity.cacheDir
        val file = File(dir, fileName)
        cameraUri = if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode + 1)
    }

    private fun openAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        activity.startActivityForResult(intent, requestCode + 2)
    }

    companion object {
        /** Where the last camera shot was written. */
        @JvmStatic
        var cameraUri: Uri = Uri.EMPTY
            private set

        @JvmStatic
        val photoUri: Uri get() = cameraUri

        @JvmStatic
        val imageUri: Uri get() = cameraUri

        @JvmStatic
        val outputUri: Uri get() = cameraUri

        @JvmStatic
        fun create(activity: Activity?, fileName: String) = ImagePicker(activity, fileName)

        @JvmStatic
        fun with(activity: Activity?, fileName: String) = create(activity, fileName)

        @JvmStatic
        fun fromActivity(activity: Activity?, fileName: String) = create(activity, fileName)
    }
}
