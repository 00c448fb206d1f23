package loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * One image request, built fluently and run by into(): the source (url or resource id), the
 * placeholder and error drawables, and the target view.
 */
class LoadOptions(val context: Any?, private val loader: ImageLoader) {
    var url: String? = null
        private set
    var resourceId = 0
        private set
    var placeholder: Drawable? = null
        private set
    var error: Drawable? = null
        private set
    var target: ImageView? = null
        private set
    var width = 0
    var height = 0
    var radius = 0
    var isGif = false

    /** An Int is taken as a drawable resource id, anything else as a url. */
    fun load(source: Any?) = apply {
        if (source is Int) resourceId = source else url = source?.toString()
    }

    fun loadUrl(url: String?) = load(url)

    fun loadRes(@DrawableRes id: Int) = load(id)

    fun loadResource(@DrawableRes id: Int) = load(id)

    fun placeholder(drawable: Drawable?) = apply { placeholder = drawable }

    fun error(drawable: Drawable?) = apply { error = drawable }

    fun into(view: ImageView) {
        target = view
        loader.loadImage(this)
    }
}
