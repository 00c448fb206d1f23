/*
 * Recursive region node whose subRegions hold further SubRegion levels; the picker labels each
 * with its name, which may be null.
 */
package com.synonor.pickview.bean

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
    override fun getPickerViewText(): String? {
        return name
    }
}
