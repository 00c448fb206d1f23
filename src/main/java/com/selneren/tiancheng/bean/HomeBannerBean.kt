/*
 * Carries banner data: a nullable list of RaceImage, a list of plain strings, and a type string.
 */
package com.selneren.tiancheng.bean

data class HomeBannerBean(
    var raceImageList: List<RaceImage>? = null,
    var runningChinaImageList: List<String>? = null,
    var type: String? = null
)
