/*
 * Region node from a city list that nests SubRegion children; the picker shows its name as each
 * row's label.
 */
package com.synonor.pickview.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : IPickerViewData {

    override fun getPickerViewText() = name
}
