/*
 * A region node for a picker: it shows its name and may hold nested SubRegion children.
 */
package com.synonor.authentication.bean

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
    override fun getPickerViewText(): String? = name
}
