/*
 * Immutable record of seven nullable Strings; even count-like values such as income and
 * signUpNumber are kept as text.
 */
package com.selneren.tiancheng.bean

data class ItemComboDataBean(
    val income: String?,
    val specContent: String?,
    val specName: String?,
    val racePerson: String?,
    val runningDistance: String?,
    val signUpNumber: String?,
    val synActivitySpecificationId: String?
)
