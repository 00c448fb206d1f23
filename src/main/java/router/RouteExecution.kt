package router

/**
 * <pre>
 *     desc   : RouteExecution
 * </pre>
 */
internal class RouteExecution(var state: RouteState, val route: BaseRoute) {
    /**
     * Runs the route's process directly, on the calling thread.
     */
    fun execute() {
        route.process(state)
    }
}
