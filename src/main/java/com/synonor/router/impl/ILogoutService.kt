/*
 * Declares an ARouter provider that logs out for a given code and returns a Boolean.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ILogoutService : IProvider {

    /**
     * 退出登录
     */
    fun logout(context: Context, code: Int): Boolean
}
