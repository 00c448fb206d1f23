package com.synonor.richtext

import com.luck.picture.lib.PictureSelectorPreviewFragment

/**
 * The preview screen that RichTextHelper injects into PictureSelector's external preview.
 */
class CustomPreviewFragment : PictureSelectorPreviewFragment() {
    companion object {
        fun newInstance(): CustomPreviewFragment = CustomPreviewFragment()
    }
}
