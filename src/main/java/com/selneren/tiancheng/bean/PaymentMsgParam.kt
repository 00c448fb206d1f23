/*
 * Payment details for a race; every field is nullable and defaults to null.
 */
package com.selneren.tiancheng.bean

data class PaymentMsgParam(
        var accountName: String? = null,
        var accountNumber: String? = null,
        var bankName: String? = null,
        var paymentAmount: Int? = null,
        var raceId: Int? = null
)
