/*
 * Holds one file's path, name, surface plot URL and id; every field is nullable and defaults to
 * null.
 */
package com.selneren.tiancheng.bean

data class File(
    var filePath: String? = null,
    var name: String? = null,
    var surfacePlotUrl: String? = null,
    var id: Int? = null
)
