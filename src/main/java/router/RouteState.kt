/*
 * Carries the context and flags for navigation and drives it: navigate builds an ARouterRoute from
 * a name and an optional bundle, runs that route's process with this state, then returns whatever
 * the route left in result.
 */
package router

import android.content.Context
import android.os.Bundle
import com.synonor.router.navigator.ARouterRoute

/**
 * <pre>
 *     desc   : RouteState
 * </pre>
 */
class RouteState(var context: Context?, flags: Int? = null) {
    var flags = -1

    init {
        // A null flags argument is stored as -1.
        this.flags = flags ?: -1
    }

    internal fun runExecution(execution: RouteExecution) {
        execution.execute()
    }

    fun createRoute(path: String, bundle: Bundle?): BaseRoute {
        val request = if (bundle == null) {
            RouteRequest(path)
        } else {
            RouteRequest(path, bundle)
        }
        return ARouterRoute(request)
    }

    fun executeRoute(route: BaseRoute): Any? {
        runExecution(RouteExecution(this, route))
        return route.result
    }

    fun navigate(name: String, bundle: Bundle? = null): Any? {
        return executeRoute(createRoute(name, bundle))
    }
}
