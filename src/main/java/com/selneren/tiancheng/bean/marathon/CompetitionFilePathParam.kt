/*
 * Holds one competition file's id, name, url and type codes; every field is mutable, nullable and
 * starts as null.
 */
package com.selneren.tiancheng.bean.marathon

data class CompetitionFilePathParam(

    var certifieType: String? = null,
    var characteristicType: Int? = null,
    var competitionId: Int? = null,
    var name: String? = null,
    var type: Int? = null,
    var url: String? = null
)
