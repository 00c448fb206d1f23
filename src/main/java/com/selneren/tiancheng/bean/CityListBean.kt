/*
 * Models a region tree for a picker: each node carries codes, a level and nested SubRegion
 * children, and both levels show their name as picker text, which may be null.
 */
package com.selneren.tiancheng.bean

import com.contrarywind.interfaces.IPickerViewData

data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : IPickerViewData {

    data class SubRegion(
        val parentCode: String?,
        val code: String?,
        val name: String?,
        val level: Int?,
        val id: Int?,
        val subRegions: List<SubRegion>?
    ):IPickerViewData {
        override fun getPickerViewText(): String? {
            return name
        }


    }

    override fun getPickerViewText(): String? {
        return name
    }
}
