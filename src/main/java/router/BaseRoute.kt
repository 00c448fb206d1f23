package router

/**
 * <pre>
 *     desc   : Base route
 * </pre>
 */
abstract class BaseRoute(val settings: RouteRequest) {
    /**
     * Set during process. executeRoute returns it, and it stays null if never set.
     */
    var result: Any? = null

    abstract fun process(state: RouteState)
}
