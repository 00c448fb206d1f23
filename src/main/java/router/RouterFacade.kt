/*
 * Navigation entry points. Each one creates a fresh RouteState, with the given context or no
 * context and the default flags of -1, then navigates by name with an optional bundle.
 */
package router

import android.content.Context
import android.os.Bundle

/**
 * <pre>
 *     desc   : RouterFacade
 * </pre>
 */
object RouterFacade {
    private fun createState(context: Context?): RouteState = RouteState(context)

    // region navigateInContext

    fun navigateInContext(context: Context?, name: String) = createState(context).navigate(name)

    // endregion

    // region navigateByName

    fun navigateByName(name: String) = createState(context = null).navigate(name)

    fun navigateWithBundle(name: String, bundle: Bundle? = null) =
        createState(context = null).navigate(name, bundle)

    // endregion

    fun navigateWithContextBundle(
        context: Context?,
        name: String,
        bundle: Bundle? = null
    ) {
        // Unlike the other entry points, this one discards the navigation result.
        createState(context).navigate(name, bundle)
    }
}
