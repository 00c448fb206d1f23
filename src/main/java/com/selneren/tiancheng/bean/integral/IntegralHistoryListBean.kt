/*
 * One row of integral application history; all four fields are required and non-null.
 */
package com.selneren.tiancheng.bean.integral

data class IntegralHistoryListBean(
    val applyId: Int,
    val auditStatus: Int,
    val categoryContent: String,
    val score: Int
)
