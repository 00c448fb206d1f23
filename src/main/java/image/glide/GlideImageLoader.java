/*
 * Turns one LoadOptions into a single Glide request. It gets a request manager for the owner
 * object, then chooses GIF or drawable decoding. It picks the source in the order URL, then
 * resource ID, then the placeholder drawable itself. It adds placeholder, error and crop settings,
 * plus an optional size override, before starting the load into the target. getRequestManager maps
 * each supported owner type to the matching GlideProvider entry point.
 */
package image.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import loader.ImageLoader;
import loader.LoadOptions;

public final class GlideImageLoader implements ImageLoader {
    @Override
    @SuppressLint("CheckResult")
    public void loadImage(LoadOptions options) {
        RequestManager requestManager = getRequestManager(options.getContext());
        RequestBuilder typedBuilder = requestManager.asDrawable();
        if (options.isGif()) {
            typedBuilder = requestManager.asGif();
        }
        RequestBuilder requestBuilder;
        // A null or empty URL falls through. A resource ID of 0 means none was given, and only
        // then is the placeholder loaded as the image.
        if (options.getUrl() != null && !"".equals(options.getUrl())) {
            requestBuilder = typedBuilder.load(options.getUrl().trim());
        } else if (options.getResourceId() != 0) {
            requestBuilder = typedBuilder.load(Integer.valueOf(options.getResourceId()));
        } else {
            requestBuilder = typedBuilder.load(options.getPlaceholder());
        }
        // The placeholder, the error drawable and corner rounding are applied only when an error
        // drawable is set. A radius of Integer.MAX_VALUE selects a circle crop; any other nonzero
        // radius rounds the corners by that many pixels.
        if (options.getError() != null) {
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            com.bumptech.glide.request.BaseRequestOptions request = RequestOptions.placeholderOf(options.getPlaceholder()).error(options.getError());
            if (options.getRadius() != 0) {
                if (options.getRadius() == Integer.MAX_VALUE) {
                    request.circleCrop();
                } else {
                    request.transform(new RoundedCorners(options.getRadius()));
                }
            }
            requestBuilder.apply(request);
        }
        // The target size is overridden only when both width and height are nonzero.
        if (options.getWidth() != 0 && options.getHeight() != 0) {
            requestBuilder.override(options.getWidth(), options.getHeight());
        }
        requestBuilder.into(options.getTarget());
    }

    /**
     * FragmentActivity is checked before Activity because it is a subclass. A null owner, or one
     * of any unlisted type, throws IllegalArgumentException.
     */
    public final RequestManager getRequestManager(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        if (object instanceof Context) {
            if (object instanceof FragmentActivity) {
                return GlideProvider.with((FragmentActivity) object);
            }
            if (object instanceof Activity) {
                return GlideProvider.with((Activity) object);
            }
            return GlideProvider.with((Context) object);
        } else if (object instanceof Fragment) {
            return GlideProvider.with((Fragment) object);
        } else {
            if (object instanceof androidx.fragment.app.Fragment) {
                return GlideProvider.with((androidx.fragment.app.Fragment) object);
            }
            throw new IllegalArgumentException("This object is illegal");
        }
    }
}
