/*
 * Declares an ARouter provider for IM login with nullable credentials, where the result callback
 * can be omitted and then defaults to null.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import imcallback.IMLoginCallback

interface IMService : IProvider {

    fun jIMLogin(context: Context, username: String?, pwd: String?, listener: IMLoginCallback? = null)
}
