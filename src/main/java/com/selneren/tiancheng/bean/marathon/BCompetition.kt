/*
 * Holds one competition record as a flat set of mutable, nullable properties: flags, names and
 * contact details, registration and event dates, location, distances, past results, string
 * references to attachments, a list of ProjectScale items and four lists of CompCoOrganizer
 * entries. The class has no logic or validation of its own, and every property starts as null, so
 * a reader must null-check each value before use.
 */
package com.selneren.tiancheng.bean.marathon

import com.selneren.tiancheng.widget.universal.data.ProjectScale

/**
 * Every constructor parameter has a default, so an instance can be created with no arguments and
 * filled in one field at a time. The generated equals, hashCode, toString and copy cover every
 * property. The copy is shallow: a copied instance shares the same itemList and organizer list
 * objects with its source, so changing one of those lists changes both. Fields such as regTime and
 * regTimeEnd are plain strings, so nothing here checks their format or their order.
 */
data class BCompetition(

    var applicantDeclaration: Boolean? = null,
    var verifySuccess: Boolean? = null,
    var authenticationType: Int? = null,
    var name: String? = null,
    var enName: String? = null,
    var compClass: Int? = null,
    var protocolDate: String? = null,
    var webUrl: String? = null,
    var pubLinkman: String? = null,
    var pubLinkmanMail: String? = null,
    var pubLinkmanPhone: String? = null,
    var regTime: String? = null,
    var regTimeEnd: String? = null,
    var weChat: String? = null,
    var microblog: String? = null,
    var joinUrl: String? = null,
    var compAudit: Int? = null,
    var legType: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var itemList: MutableList<ProjectScale>? = null,
    var otherProjectOne: Double? = null,
    var otherProjectTwo: Double? = null,
    var otherProjectThree: Double? = null,
    var otherProjectFour: Double? = null,
    var legBeginDate: String? = null,
    var legEndDate: String? = null,
    var enAddr: String? = null,
    var firstHoldDate: String? = null,
    var beginAddress: String? = null,
    var finishAddr: String? = null,
    var comRoute: String? = null,
    var beforeProjectOne: String? = null,
    var bestScopeOneMan: String? = null,
    var bestScopeOneWomen: String? = null,
    var beforeProjectTwo: String? = null,
    var bestScopeTwoMan: String? = null,
    var bestScopeTwoWoman: String? = null,
    var elevation: String? = null,
    var bonus: Int? = null,
    var chip: Int? = null,
    var scopeType: Int? = null,
    var insurance: Int? = null,
    var flatelyTemp: String? = null,
    var latelyHumi: String? = null,
    var securityRisk: String? = null,
    var emergencyTreatment: String? = null,
    var epidemicPrevention: String? = null,
    var competitionOrganization: String? = null,
    var riskAssessment: String? = null,
    var approvalDocument: String? = null,
    var userName: String? = null,
    var userPhone: String? = null,
    var userFixedPhone: String? = null,
    var email: String? = null,
    var fax: String? = null,
    var position: String? = null,
    var postalAddress: String? = null,

    var scannedIdCard: String? = null,
    var eventAuthorizationLetter: String? = null,
    var qualificationAuthorizedUnit: String? = null,
    var routeMap: String? = null,
    var trackAltitudeMap: String? = null,

    var compCoOrganizerList: MutableList<CompCoOrganizer>? = null,
    var compUndertakerList: MutableList<CompCoOrganizer>? = null,
    var compPromotionUnitList: MutableList<CompCoOrganizer>? = null,
    var compOrganizerList: MutableList<CompCoOrganizer>? = null,
)
