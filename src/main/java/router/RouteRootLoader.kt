/*
 * Resolves a route name to a registered path before navigation. The scheme and uri steps of its
 * parents run first. It then takes a group from the name's first segment and loads, by reflection,
 * a generated root class named after that group. If that root registers the group, it loads the
 * group's route table and replaces the name with the path of the entry for the exact name.
 */
package router

import android.text.TextUtils
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

open class RouteRootLoader(settings: RouteRequest) : UriRouteHandler(settings) {

    override fun process(state: RouteState) {
        // Runs the parent steps first, so a uri's path may already have replaced settings.name
        // before it is read here.
        super.process(state)
        val path = settings.name
        var executablePath: String? = path
        // Use compiler build serialization route group
        val groupVal = extractGroupName(path)
        val map = HashMap<String?, Class<out IRouteGroup>>()
        val groupMap = HashMap<String, RouteMeta>()
        try {
            // A missing root class is ignored and leaves map empty, so the name stays as it is.
            val groupMetadata = Class.forName(
                "com.synonor.compiler.router.ARouter\$\$Root\$\$$groupVal"
            ).getConstructor().newInstance() as IRouteRoot
            groupMetadata.loadInto(map)
        } catch (e: ClassNotFoundException) {
            // do nothing
        }
        if (map.containsKey(groupVal)) {
            val groupMetadata = map[groupVal]?.getConstructor()?.newInstance() as IRouteGroup?
            groupMetadata?.loadInto(groupMap)
            val routeMeta = groupMap[path]
            if (routeMeta != null) {
                // Only an entry for this exact path changes the name, to the entry's path.
                executablePath = routeMeta.path
            }
        }
        if (executablePath != null) {
            settings.name = executablePath
        }
    }

    private fun extractGroupName(path: String?): String? {
        if (TextUtils.isEmpty(path) || !path!!.startsWith("/")) {
            return null
        }
        // For /user/profile this yields user. The name /user has no second slash, so substring(1,
        // -1) throws and null is returned. The name //x yields an empty group, which the next
        // check also turns into null.
        val groupVal = try {
            path.substring(1, path.indexOf("/", 1))
        } catch (e: Exception) {
            return null
        }
        if (TextUtils.isEmpty(groupVal)) {
            return null
        }
        return groupVal
    }
}
