/*
 * Nullable details of one integral entry: score, audit status, category and scale text, race name
 * and URLs.
 */
package com.selneren.tiancheng.bean.integral

data class IntegralDetailBean(
    val auditStatus: Int? = null,
    val categoryContent: String? = null,
    val detailUrl: String? = null,
    val imgUrl: String? = null,
    val raceName: String? = null,
    val scaleContent: String? = null,
    val score: Int? = null
)
