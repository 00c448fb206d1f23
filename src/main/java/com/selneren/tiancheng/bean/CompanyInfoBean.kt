/*
 * Holds one company's record as a flat set of nullable, mutable properties: identity and tax data,
 * location ids, bank details, photo and report fields, legal person and contact, the last race's
 * details, and creator and audit data. Implementing Serializable lets instances go through Java
 * serialization, provided every value stored also serializes.
 */
package com.selneren.tiancheng.bean

import java.io.Serializable

/**
 * Every parameter defaults to null, so an empty instance can be built and filled in later. The
 * generated equals, hashCode, copy and toString cover all of these properties. Only lastRaceTime
 * is typed Any?, so its value may have any type.
 */
data class CompanyInfoBean (
    var companyId: String? = null,
    var companyAddress: String? = null,
    var companyName: String? = null,
    var taxpayerId: String? = null,
    var provinceId: String? = null,
    var cityId: String? = null,
    var companyEmail: String? = null,
    var distrctId: String? = null,
    var payeeBankName: String? = null,
    var payeeBankNumber: String? = null,
    var registerAddress: String? = null,
    var businessScope: String? = null,
    var startBusinessDate: String? = null,
    var endBusinessDate: String? = null,
    var businessLicensePhoto: String? = null,
    var identityCardFrontPhoto: String? = null,
    var identityCardBackPhoto: String? = null,
    var legalPersonHeldPhoto: String? = null,
    var legalPerson: String? = null,
    var identityCardNumber: String? = null,
    var identityCardvaridPeriod: String? = null,
    var contactPerson: String? = null,
    var contactPhone: String? = null,
    var companyCreditReport: String? = null,
    var businessPlacePhoto: String? = null,
    var otherReport: String? = null,
    var lastRaceName: String? = null,
    var lastRaceTime: Any? = null,
    var lastStartTime: String? = null,
    var lastEndTime: String? = null,
    var lastRacePlace: String? = null,
    var lastRaceNumber: String? = null,
    var lastRaceIntroduction: String? = null,
    var createUser: String? = null,
    var createUserName: String? = null,
    var auditTime: String? = null,
    var applyStatus: Int? = null,
    var auditStatus: Int? = null,
    var remarks: String? = null
) : Serializable
