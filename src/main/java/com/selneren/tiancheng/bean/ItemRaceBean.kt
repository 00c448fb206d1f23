/*
 * Serializable holder linking an item to a race, with all fields nullable.
 */
package com.selneren.tiancheng.bean

import java.io.Serializable

data class ItemRaceBean(
    val itemId: String?,
    val itemName: String?,
    val progressStatus: Int?,
    val raceName: String?,
    val raceId: String?
) : Serializable {
    /**
     * Four integer status codes, 0 through 3, shared through the companion object.
     */
    companion object {
        const val STATUS_NOT_STARTED = 0
        const val STATUS_ING_REGISTRATION = 1
        const val STATUS_ONGOING = 2
        const val STATUS_OVER = 3
    }
}
