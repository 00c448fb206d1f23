/*
 * Serializable region tree node that Gson fills from either value/child or code/subRegions keys;
 * the picker labels each node with its name.
 */
package com.synonor.pickview.city

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Region(

	@field:SerializedName(value = "value",alternate = ["code"])
	var code: String? = null,
	var parentName: String? = null,
	val id: Int? = null,
	val level: Int? = null,
	var name: String? = null,
	val parentCode: String? = null,

	@field:SerializedName(value = "child",alternate = ["subRegions"])
	var subRegions: MutableList<Region>? = null

) : IPickerViewData, Serializable {

	override fun getPickerViewText(): String? {
		return name
	}
}
