/*
 * A selectable scale option, held in IntegralCategoryListBean.scaleList; both fields are nullable.
 */
package com.selneren.tiancheng.bean.integral

data class Scale(
    val scaleContent: String? = null,
    val scaleId: Int? = null
)
