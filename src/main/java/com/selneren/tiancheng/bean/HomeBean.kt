/*
 * Home item pairing an Int type, which defaults to FUN, with two nullable lists.
 */
package com.selneren.tiancheng.bean

/**
 * FUN is 0 and ANN is 1.
 */
const val FUN = 0x00000
const val ANN = 0x00001

data class HomeBean(
    var type: Int = FUN,
    var funList: List<HomeFunBean>? = null,
    var announcementList: List<AnnouncementBean>? = null
)
