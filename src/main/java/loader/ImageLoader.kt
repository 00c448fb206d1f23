package loader

/**
 * Loads the image a LoadOptions describes into its target (image.glide.GlideImageLoader).
 */
interface ImageLoader {
    fun loadImage(options: LoadOptions)
}
