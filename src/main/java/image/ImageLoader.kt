package image

import android.app.Application
import android.content.Context
import image.glide.GlideImageLoader
import loader.LoadOptions
import loader.LoaderProvider

/**
 * Fluent image loading: ImageLoader.with(context).load(url).placeholder(..).error(..).into(view).
 * init (from the Application) sets the provider of the loader and of the default drawables.
 */
object ImageLoader {
    private var provider: LoaderProvider<*>? = null

    fun init(application: Application, provider: LoaderProvider<*>) {
        this.provider = provider
    }

    fun with(context: Context?): LoadOptions {
        val provider = provider
        val options = LoadOptions(context, provider?.createOptions() ?: GlideImageLoader())
        if (provider != null && context != null) {
            options.placeholder(provider.getLoadingDrawable(context)).error(provider.getErrorDrawable(context))
        }
        return options
    }
}
