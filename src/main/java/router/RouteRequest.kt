/*
 * Holds the mutable parameters of one navigation request: a route name, a bundle of extras, and an
 * optional uri, tag, timeout and provider that route handlers fill in or read.
 */
package router

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * <pre>
 *     desc   : RouteRequest
 * </pre>
 */
class RouteRequest(var name: String, var mBundle: Bundle = Bundle()) {
    var uri: Uri? = null
    var tag: Any? = null
    var timeout = 300
    var provider: IProvider? = null

    /**
     * Leaves out name, so two requests that differ only in name print the same.
     */
    override fun toString(): String {
        return """
             PackageParam{uri=$uri, tag=$tag, mBundle=$mBundle, timeout=$timeout, provider=$provider}
            """.trimIndent()
    }
}
