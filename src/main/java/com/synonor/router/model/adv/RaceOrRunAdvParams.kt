/*
 * Holds optional location, race and sport id fields, all null by default.
 */
package com.synonor.router.model.adv

import androidx.annotation.Keep

@Keep
data class RaceOrRunAdvParams(
    val appllicationLocation: Int? = null,
    val raceId: String? = null,
    val sportId: String? = null
)
