/*
 * Carries one nullable url string describing an uploaded image.
 */
package com.selneren.tiancheng.bean

data class UploadImageBean(
    val url: String?
)
