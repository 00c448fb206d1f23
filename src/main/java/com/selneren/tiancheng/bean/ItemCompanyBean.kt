/*
 * Immutable company record with nullable audit and id fields and non-null name and hx fields; its
 * companion defines status codes.
 */
package com.selneren.tiancheng.bean

data class ItemCompanyBean(
    val auditStatus: Int?,
    val companyName: String,
    val companyId: Int?,
    val remarks: String?,

    val createUser: String?,
    val createUserName: String,
    val hxId: String,
    val hxNickname: String,
    val hxPassword: String,
    val hxConversationName: String,
    val hxConversationId: String
) {
    companion object {
        /**
         * Status codes 0, 1 and 2 as Int constants; a null auditStatus equals none of them.
         */
        const val STATUS_IN_REVIEW = 0x00000
        const val STATUS_PASS = 0x00001
        const val STATUS_REJECT = 0x00002
    }
}
