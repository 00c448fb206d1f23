/*
 * Supplies the loading and error drawables from the app's resources. It also serves as the factory
 * for the Glide-backed loader, and createOptions returns a new GlideImageLoader on each call.
 */
package image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.synonor.image.R;

import androidx.core.content.ContextCompat;
import loader.LoaderProvider;

public final class PlaceholderProvider implements LoaderProvider<GlideImageLoader> {
    @Override
    public Drawable getLoadingDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.image_loading);
    }

    @Override
    public Drawable getErrorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.image_load_err);
    }

    @Override
    public GlideImageLoader createOptions() {
        return new GlideImageLoader();
    }
}
