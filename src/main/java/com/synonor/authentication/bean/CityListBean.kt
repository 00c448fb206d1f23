package com.synonor.authentication.bean

import androidx.annotation.Keep

import picker.PickerItem

/**
 * Top level of the region tree; child levels nest as SubRegion lists.
 */
@Keep
data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : PickerItem {
    override fun getPickerViewText(): String? = name
}
