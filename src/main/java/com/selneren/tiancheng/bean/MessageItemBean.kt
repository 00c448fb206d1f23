/*
 * Immutable message record in which only detail is non-null.
 */
package com.selneren.tiancheng.bean

data class MessageItemBean(
    val createTime: String?,
    val title: String?,
    val detail: String,
    val id: Long?,
    val isRead: Int?,
    val sysMessageId: Int?
)
