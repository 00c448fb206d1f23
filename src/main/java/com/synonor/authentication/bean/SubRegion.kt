package com.synonor.authentication.bean

import androidx.annotation.Keep

import picker.PickerItem

/**
 * Nests its own type, so the tree is as deep as the data is.
 */
@Keep
data class SubRegion(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : PickerItem {
    override fun getPickerViewText(): String? = name
}
