/*
 * Gives PictureSelector a single shared ImageEngine that loads pictures with Glide. The engine is
 * created lazily on first use, and create, get and createEngine all return that same instance.
 * Each load method first checks the context with ActivityCompatHelper.assertValidRequest and
 * returns without loading when the check fails. It then builds a Glide request sized for its use:
 * unscaled, capped to a maximum size, album cover, or grid thumbnail.
 */
package engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * The Glide-backed image engine handed to PictureSelector.
 */
object ImageEngineFactory {

    /**
     * Kotlin's lazy is synchronized by default, so the engine is built once even if the accessors
     * are called from several threads.
     */
    private val engine: ImageEngine by lazy { GlideImageEngine() }

    @JvmStatic
    fun create(): ImageEngine = engine

    @JvmStatic
    fun get(): ImageEngine = engine

    @JvmStatic
    fun createEngine(): ImageEngine = engine

    private class GlideImageEngine : ImageEngine {

        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            // On a failed check, nothing is requested and the ImageView keeps whatever it already
            // shows.
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // The cover is decoded as a bitmap with a 180x180 target, and sizeMultiplier(0.5f)
            // halves that to 90x90 pixels before centre-cropping.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // Grid cells load a centre-cropped image with a 200x200 target size.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        /**
         * Pausing and resuming apply to every request of the Glide RequestManager tied to this
         * context.
         */
        override fun pauseRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).resumeRequests()
        }
    }
}
