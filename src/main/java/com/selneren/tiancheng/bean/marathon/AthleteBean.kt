/*
 * Mutable athlete record whose fourteen properties are all nullable and default to null, so it can
 * be built with no arguments; implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.selneren.tiancheng.bean.marathon

import java.io.Serializable

data class AthleteBean(
    var athleteId: Int? = null,
    var age: Int? = null,
    var agentId: Int? = null,
    var agentName: String? = null,
    var banStatus: Int? = null,
    var bestPoint: String? = null,
    var birthday: String? = null,
    var name: String? = null,
    var nation: String? = null,
    var nationCh: String? = null,
    var project: String? = null,
    var photo: String? = null,
    var status: Int? = null,
    var createUser: String? = null
) : Serializable
