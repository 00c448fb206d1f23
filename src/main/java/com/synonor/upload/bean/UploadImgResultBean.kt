package com.synonor.upload.bean

import androidx.annotation.Keep

/**
 * 图片上传数据
 */
@Keep
data class UploadImgResultBean(
        val url: String)
