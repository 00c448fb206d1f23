/*
 * First routing step: it makes sure the request has a uri.
 */
package router

import android.net.Uri

open class SchemeRouteHandler(settings: RouteRequest) :
    BaseRoute(settings) {
    private val scheme = "router://"
    private val host = "app.example"

    override fun process(state: RouteState) {
        val uri = Uri.parse(settings.name)
        if (uri.scheme == null) {
            settings.uri = Uri.parse(scheme + host + settings.name)
        } else if (settings.uri == null) {
            settings.uri = uri
        }
    }
}
