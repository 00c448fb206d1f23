/*
 * Mutable pair of a non-null string key and a nullable integer value.
 */
package com.selneren.tiancheng.bean

data class KeyValueBean(
    var key: String,
    var value: Int?
)
