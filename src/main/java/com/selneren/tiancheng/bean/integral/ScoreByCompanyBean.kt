/*
 * A company's rank and score, both held as strings; only score has a default.
 */
package com.selneren.tiancheng.bean.integral

data class ScoreByCompanyBean(
    val rank: String?,
    val score: String? = null
)
