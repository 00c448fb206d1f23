/*
 * Holds a sponsor's contact details as mutable strings that start empty, not null, and compare by
 * reference because this is not a data class.
 */
package com.selneren.tiancheng.bean.marathon

class OperateSponsorBean(
    var name: String? = "",
    var contactName: String? = "",
    var eMail: String? = "",
    var fixTelephone: String? = "",
    var fax: String? = ""
)
