package utils

/**
 * Bind state of a third-party account as the account info carries it: 1 bound, 0 not bound.
 */
object BindStateUtils {
    private const val BOUND = 1
    private const val UNBOUND = 0

    fun isBound(state: Int?): Boolean = state == BOUND

    fun toState(bound: Boolean): Int = if (bound) BOUND else UNBOUND
}
