/*
 * Pairs a required url string with an optional, nullable realPath.
 */
package com.selneren.tiancheng.bean

data class MediaEntity(
    var url: String,
    var realPath: String?
)
