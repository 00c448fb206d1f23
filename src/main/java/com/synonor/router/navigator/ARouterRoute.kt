package com.synonor.router.navigator

import router.RouteRequest
import router.RouteRootLoader
import router.RouteState
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.app.ActivityOptionsCompat

class ARouterRoute(settings: RouteRequest) : RouteRootLoader(settings) {
    var enterAnim: Int = -1

    var exitAnim: Int = -1

    var optionsCompat: ActivityOptionsCompat? = null
    private var flags: Int = 0
    private var greenChannel: Boolean = false

    /**
     * Built once per instance from settings.name, so every process call reuses and re-applies
     * options to the same postcard.
     */
    private val postcard: Postcard by lazy {
        ARouter.getInstance().build(settings.name);
    }

    /**
     * Bundle, flags, transition and options go onto the postcard before navigate; navigate's
     * result is kept in result.
     */
    override fun process(state: RouteState) {
        super.process(state)
        postcard.with(settings.mBundle)
        postcard.withFlags(flags)
        postcard.withTransition(enterAnim, exitAnim)
        postcard.withOptionsCompat(optionsCompat)
        if (greenChannel) postcard.greenChannel()
        val result = ARouter.getInstance().navigation(state.context, postcard, state.flags, null)
        this.result = result
    }
}
