package com.selneren.tiancheng.bean

//文本、图片以及指示器的id
data class WelcomeBean(
    var textid: Int,
    var imageId: Int,
    var indicatorId: Int,
    var enter: Boolean = false
)
