/*
 * Holds an id, name and audit status, all nullable and null by default.
 */
package com.selneren.tiancheng.bean

data class CompStatisticsDTO(
    var auditStatus: Int? = null,
    var id: Int? = null,
    var name: String? = null
)
