/*
 * Plain class rather than a data class, so equality is by reference; all three fields are required
 * and non-null.
 */
package com.selneren.tiancheng.bean

class HomeFunBean(
    var title: String,
    var img: Int,
    var action: String
)
