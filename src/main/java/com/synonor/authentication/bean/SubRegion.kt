/*
 * A picker region node that shows its name and may hold nested SubRegion children to any depth.
 */
package com.synonor.authentication.bean

import androidx.annotation.Keep

import com.contrarywind.interfaces.IPickerViewData

@Keep
data class SubRegion(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}
