package app.common

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Starts UCrop on an image with a bare crop screen (no frame, grid or bottom controls). The
 * result reaches the activity as UCrop.REQUEST_CROP, written to one cache file that each crop
 * overwrites.
 */
class ImageCropper(private val activity: Activity?) {

    fun crop(source: Uri) {
        val activity = activity ?: return
        val options = UCrop.Options()
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(false)
        options.setHideBottomControls(true)
        UCrop.of(source, Uri.fromFile(File(activity.cacheDir, "cropped_image.png")))
            .withOptions(options)
            .start(activity)
    }

    fun startCrop(source: Uri) = crop(source)
}
