/*
 * Declares an ARouter provider for opening a web page, whose defaults show the title bar, back
 * button and progress and hide sharing.
 */
package com.synonor.router

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface RouterService : IProvider {

    fun openWebView(
        context: Context,
        url: String,
        title: String = "",
        showTitleBar: Boolean = true,
        showBack: Boolean = true,
        showShare: Boolean = false,
        showProgress: Boolean = true
    )
}
