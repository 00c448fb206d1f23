package com.synonor.pickview.city

import androidx.annotation.Keep
import sb.a_2
import v5.c_2
import java.io.Serializable

/**
 * Serializable; every field defaults to null, and code, name, parentName and subRegions can be
 * reassigned later.
 */
@Keep
data class Region(

	@field:c_2(value = "value",alternate = ["code"])
	var code: String? = null,
	var parentName: String? = null,
	val id: Int? = null,
	val level: Int? = null,
	var name: String? = null,
	val parentCode: String? = null,

	@field:c_2(value = "child",alternate = ["subRegions"])
	var subRegions: MutableList<Region>? = null

) : a_2, Serializable {

	override fun getPickerViewText(): String? {
		return name
	}
}
