/*
 * Carries whether to show a popup and its reminder text.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class TcRemindInfo(
    var isPopup: Boolean? = null, //是否弹框
    var remind: String? = null//提示文案内容
)
