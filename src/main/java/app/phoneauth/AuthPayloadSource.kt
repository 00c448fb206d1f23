/*
 * Holds one fixed encoded string per supported osId and returns the one matching
 * NetworkConfig.osId at call time. Because osId is read on every call, a change to it changes
 * later results.
 */
package app.phoneauth

import app.network.NetworkConfig

object AuthPayloadSource {

    /**
     * Chooses the payload by NetworkConfig.osId. Only "1002" and "1003" map to a token; any
     * other id falls to the else branch.
     */
    fun getPayload(): String {
        return when (NetworkConfig.osId) {
            "1002" -> aliExternalLoginToken1002
            "1003" -> aliExternalLoginToken1003
            else -> ""
        }
    }

    /**
     * Both values are opaque encoded strings returned as they are. Nothing in this object parses
     * or checks them.
     */
    private val aliExternalLoginToken1002 =
        "SzkC2kVu8+raJYHDj5r0uAW/EeLeJlGt/p3BScgXRMlvu1uiyn8r8f9LVaxya2JRtS7ouXLeMMdywpF6zdIsuFYpM5DGzs2ULfFD/utO2lbLKup3jbe4HnIISCA/QV+9bp0SR1lEl+ZAVCNn1fv/VdPmJ/AsTmaazeP5tycVbzjsxbGjozvDSrrJbZKX+G8IGVrpbRkf88IneZHXVlgWxbBz5Kchpg7QYhr5Zqi0wH2qROBEukW7g5iQN0hFoIj5jWc2BN7nzyjxG7rPnUBMTZk3HUlb7Oxwhz4LYbRqv2sFBESTPEEm4A=="

    private val aliExternalLoginToken1003 =
        "SHYTWXI8z6VDO6yPkqBgd/HoQr75YlUC3xvm4QjMQl2PgobYwBl3R7YFyt7k3ItrRmpxIfbKnJgJaI0smEFkmdIUbxRz2HpT8Auruj2jaaLdOlWbIXWb4UvYEI15a1mtkX3hZO5IcSRvl+qD97LiU72OwOetrDUFURefhQg1MUxoowCkxxmaP6laDXlTIFs+dBzmZ6fQlZyn4swtXXAjob6G41aXZRiz9V8S2LGg52FKdK7mhRaAxZx4UTOunuStWP4b6AaRkVJo/31AvERP8DFfIKgQBEOwXLrg8+wg7w3nW8WF/DARUg=="

}
