/*
 * Holds one scoring item: its key, its label and whether it is selected, kept by @Keep from
 * shrinking.
 */
package com.selneren.tiancheng.widget.universal.data

import androidx.annotation.Keep

@Keep
class ProjectScale @JvmOverloads constructor(
    /**
     * 评分项目的唯一key
     */
    var itemType: Int? = null,
    /**
     * 评分项目
     */
    var project: String? = null,
    /**
     * 是否选中
     */
    var check: Boolean = false,
)
