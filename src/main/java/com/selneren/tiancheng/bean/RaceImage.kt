/*
 * Mutable image recommendation tied to province and city names; all fields default to null.
 */
package com.selneren.tiancheng.bean

data class RaceImage(
    var cityName: String? = null,
    var imgRecommend: String? = null,
    var provinceName: String? = null
)
