/*
 * Holds two Region lists, full and last, either of which may be null.
 */
package com.synonor.pickview.city

import androidx.annotation.Keep

@Keep
data class RegionBean(
	val full: List<Region>? = null,
	val last: List<Region>? = null
)
