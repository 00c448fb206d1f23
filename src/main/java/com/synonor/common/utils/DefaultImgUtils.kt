/*
 * Keeps one lazily created, process-wide DefaultImgUtils whose accessors return its stored bitmap,
 * or null while that bitmap has not been initialized.
 */
package com.synonor.common.utils

import android.graphics.Bitmap
import kotlin.LazyThreadSafetyMode

class DefaultImgUtils private constructor() {

    private lateinit var twoToThree: Bitmap

    companion object {
        /**
         * SYNCHRONIZED makes racing first calls to getInstance share a single construction.
         */
        private val instance: Lazy<DefaultImgUtils> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DefaultImgUtils() }

        fun getInstance() = instance.value
    }

    /**
     * isInitialized is checked first because reading an unset lateinit property throws.
     */
    fun getBitmap(): Bitmap? {
        return if (::twoToThree.isInitialized) twoToThree else null
    }

    /** The default image, or null while none has been set. */
    fun getDefaultImg(): Bitmap? = if (::twoToThree.isInitialized) twoToThree else null
}
