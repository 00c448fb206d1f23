/*
 * Mutable record of a competition's contact and organizer details; all twelve properties are
 * nullable and default to null.
 */
package com.selneren.tiancheng.bean.marathon

data class CompCoOrganizer @JvmOverloads constructor(
    var compName: String? = null,
    var competitionId: Int? = null,
    var contactsFax: String? = null,
    var promotionUnit: String? = null,
    var contactsIntroduction: String? = null,
    var contactsMali: String? = null,
    var contactsName: String? = null,
    var contactsPhone: String? = null,
    var creatTime: String? = null,
    var type: Int? = null,
    var contactsJob: String? = null,
    var eventIntroduction: String? = null
    )
