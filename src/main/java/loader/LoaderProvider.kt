package loader

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Supplies the shared loading / error drawables and the loader that image.ImageLoader uses.
 */
interface LoaderProvider<T : ImageLoader> {
    fun getLoadingDrawable(context: Context): Drawable?

    fun getErrorDrawable(context: Context): Drawable?

    fun createOptions(): T
}
