package com.synonor.image.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that image.glide.GlideRequests keeps as its default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
