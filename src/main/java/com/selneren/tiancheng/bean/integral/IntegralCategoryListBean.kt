/*
 * An integral category with its text, its id and its nested Scale options, all nullable.
 */
package com.selneren.tiancheng.bean.integral

data class IntegralCategoryListBean(
    val categoryContent: String? = null,
    val categoryId: Int? = null,
    val scaleList: List<Scale>? = null,
    val scaleName: String? = null
)
