/*
 * Starts Glide bitmap requests for an ImageView, either from a URL with drawable resource
 * fallbacks or with in-memory Bitmap fallbacks. Each function has two paths. Without a callback,
 * Glide loads straight into the view. With a callback, a CustomViewTarget shows the placeholder
 * and error drawables on the view itself and hands the loaded bitmap, or the error bitmap, to the
 * callback. A combined argument, resId or bitmap, overrides both the separate placeholder and
 * error arguments when it is set.
 */
package app.common2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.synonor.network.module.BaseUrls
import com.bumptech.glide.request.target.CustomViewTarget
import image.glide.GlideProvider
import com.bumptech.glide.request.transition.Transition
import util.AppContextHolder

/*
 * 图片加载工具
 * 提供统一的图片加载接口，支持URL和Bitmap两种方式
 */

/**
 * 加载图片（支持URL）
 *
 * @receiver 目标ImageView
 * @param url 图片URL
 * @param resId 图片资源ID，非0时同时作为占位图和错误图（优先使用）
 * @param placeholderResId 占位图资源ID
 * @param errorResId 错误图资源ID
 * @param callback 可选回调，获取加载后的Bitmap
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes resId: Int = 0,
    @DrawableRes placeholderResId: Int = 0,
    @DrawableRes errorResId: Int = 0,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    // With a callback, the request starts on the application context from AppContextHolder rather
    // than on the view. Fallback choice: resId=3 makes both placeholder and error 3; resId=0,
    // placeholderResId=5, errorResId=7 gives placeholder 5 and error 7; all zero sets neither.
    if (callback != null) {
        GlideProvider.with(AppContextHolder.getContext())
            .asBitmap()
            .load(BaseUrls.resolveImageUrl(url))
            .placeholder(if (resId != 0) resId else placeholderResId)
            .error(if (resId == 0) errorResId else resId)
            .into(object : CustomViewTarget<ImageView, Bitmap>(this@loadImage) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@loadImage.setImageDrawable(errorDrawable)
                    // The callback gets a bitmap only if the error drawable is a BitmapDrawable;
                    // any other drawable, or none, gives it null, always with a null transition.
                    callback.invoke((errorDrawable as? BitmapDrawable)?.bitmap, null)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    this@loadImage.setImageDrawable(placeholder)
                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    super.onResourceLoading(placeholder)
                    this@loadImage.setImageDrawable(placeholder)
                }

                // The loaded bitmap goes only to the callback and is not set on the view here, so
                // the caller decides whether to display it.
                override fun onResourceReady(resource: Bitmap, t: Transition<in Bitmap>?) {
                    callback.invoke(resource, t)
                }
            })
    } else {
        // Without a callback, the request is started with the view itself, and Glide's ImageView
        // target displays the result.
        GlideProvider.with(this)
            .asBitmap()
            .load(BaseUrls.resolveImageUrl(url))
            .placeholder(if (resId != 0) resId else placeholderResId)
            .error(if (resId == 0) errorResId else resId)
            .into(this)
    }
}

/**
 * 加载图片（支持Bitmap）
 *
 * @receiver 目标ImageView
 * @param url 图片URL
 * @param bitmap Bitmap图片，非空时同时作为占位图和错误图（优先使用）
 * @param placeholderBitmap 占位图Bitmap
 * @param errorBitmap 错误图Bitmap
 * @param callback 可选回调，获取加载后的Bitmap
 */
fun ImageView.loadBitmap(
    url: String?,
    bitmap: Bitmap? = null,
    placeholderBitmap: Bitmap? = null,
    errorBitmap: Bitmap? = null,
    callback: ((Bitmap?, Transition<in Bitmap>?) -> Unit)? = null
) {
    // Unlike loadImage, the url goes to Glide as given, with no BaseUrls.resolveImageUrl step.
    // Fallbacks are wrapped in new BitmapDrawables on each call. A non-null bitmap serves as both
    // placeholder and error. Otherwise placeholderBitmap and errorBitmap apply separately, and a
    // null one leaves that fallback unset.
    if (callback != null) {
        GlideProvider.with(this)
            .asBitmap()
            .load(url)
            .placeholder(
                bitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                } ?: placeholderBitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                }
            )
            .error(
                bitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                } ?: errorBitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                }
            )
            .into(object : CustomViewTarget<ImageView, Bitmap>(this@loadBitmap) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@loadBitmap.setImageDrawable(errorDrawable)
                    // When the shown error drawable is one of the BitmapDrawables built above, the
                    // callback receives its bitmap, so callers get errorBitmap or bitmap back on
                    // failure.
                    callback.invoke((errorDrawable as? BitmapDrawable)?.bitmap, null)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    this@loadBitmap.setImageDrawable(placeholder)
                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    super.onResourceLoading(placeholder)
                    this@loadBitmap.setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: Bitmap, t: Transition<in Bitmap>?) {
                    callback.invoke(resource, t)
                }
            })
    } else {
        GlideProvider.with(this)
            .asBitmap()
            .load(url)
            .placeholder(
                bitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                } ?: placeholderBitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                }
            )
            .error(
                bitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                } ?: errorBitmap?.let { 
                    BitmapDrawable(AppContextHolder.getResources(), it) 
                }
            )
            .into(this)
    }
}
