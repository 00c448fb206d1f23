/*
 * Keeps one lazily created helper that binds edit-text support at startup and opens a full-screen
 * image preview with PictureSelector. previewImages turns path strings into LocalMedia entries,
 * skipping empty ones. It then starts the preview activity with a style, the engine from
 * ImageEngineFactory and a PreviewInjector that supplies CustomPreviewFragment.
 */
package com.synonor.richtext

import android.app.Activity
import android.content.Context
import binder.EditTextBinder
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener
import com.luck.picture.lib.style.PictureSelectorStyle
import engine.ImageEngineFactory
import kotlin.LazyThreadSafetyMode

class RichTextHelper private constructor() {

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls to instance still create just one
         * RichTextHelper.
         */
        private val lazyInstance: Lazy<RichTextHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RichTextHelper() }

        val instance: RichTextHelper get() = lazyInstance.value
    }

    fun init(context: Context) {
        EditTextBinder.bind(context)
    }

    fun previewImages(context: Context?, list: List<String>?, position: Int) {
        val localMediaList = arrayListOf<LocalMedia>()
        if (list != null) {
            for (p in list) {
                if (p.isNotEmpty()) {
                    val localMedia = LocalMedia()
                    localMedia.path = p
                    localMediaList.add(localMedia)
                }
            }
        }

        val selectorStyle = PictureSelectorStyle()
        // A context that isn't an Activity becomes null through the safe cast. Position indexes
        // localMediaList after empty paths are dropped, so for ["a", "", "b"] the entry for "b" is
        // at 1.
        PictureSelector.create(context as? Activity)
            .openPreview()
            .setSelectorUIStyle(selectorStyle)
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .setImageEngine(ImageEngineFactory.get())
            .setInjectActivityPreviewFragment(PreviewInjector())
            .startActivityPreview(position, false, localMediaList)
    }

    /**
     * Supplies the preview screen's fragment, building a new CustomPreviewFragment on each call.
     */
    class PreviewInjector : OnInjectActivityPreviewListener {
        override fun onInjectPreviewFragment(): PictureSelectorPreviewFragment {
            return CustomPreviewFragment.newInstance()
        }
    }
}
