package router

import androidx.core.os.bundleOf

/**
 * <pre>
 *     desc   : Uri route
 * </pre>
 */
open class UriRouteHandler(settings: RouteRequest) :
    SchemeRouteHandler(settings) {

    override fun process(state: RouteState) {
        // Scheme handling runs first, so a bare path already has a uri by this point.
        super.process(state)
        val uri = settings.uri
        if (uri == null) {
            // no uri to resolve
        } else if (uri.scheme == null || uri.scheme?.isEmpty() == true) {
            // a uri without a scheme is left as it is
        } else {
            val params = mutableListOf<Pair<String, String?>>()
            val path = uri.path
            // Only a uri with a path replaces the name and merges query parameters.
            if (path != null) {
                settings.name = path
                for (name in uri.queryParameterNames) {
                    params += name to uri.getQueryParameter(name)
                }
                val bundle = bundleOf(*params.toTypedArray())
                // Entries from the request bundle are added last, so they override query
                // parameters with the same key.
                bundle.putAll(settings.mBundle)
                settings.mBundle = bundle
            }
        }
    }
}
