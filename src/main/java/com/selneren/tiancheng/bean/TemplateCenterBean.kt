/*
 * Groups a category name with its mutable list of File entries; both default to null.
 */
package com.selneren.tiancheng.bean

data class TemplateCenterBean(
    var categoryName: String? = null,
    var fileList: MutableList<File>? = null
)
