package com.synonor.pickview.bean

import androidx.annotation.Keep
import sb.a_2

@Keep
data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : a_2 {

    /**
     * The text is the name alone, and null when name is null.
     */
    override fun getPickerViewText() = name
}
