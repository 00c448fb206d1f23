/*
 * Holds an address, id and name, each nullable, defaulting to null.
 */
package com.selneren.tiancheng.bean.marathon

data class CalendarBean(
    var address: String? = null,
    var id: Int? = null,
    var name: String? = null
)
