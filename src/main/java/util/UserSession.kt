package util

import utils.SpUtils

/**
 * The user's choices kept in the app's preferences.
 */
object UserSession {

    private const val KEY_UPDATE_CONFIRMED = "update_confirmed"

    /** Whether the user already agreed to download updates over a metered network; false until stored. */
    @JvmStatic
    fun isUpdateConfirmed(): Boolean = SpUtils.getBoolean(KEY_UPDATE_CONFIRMED)
}
