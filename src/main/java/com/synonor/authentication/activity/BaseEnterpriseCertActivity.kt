/*
 * Serves as the base for enterprise certification screens. It titles the bar with the organization
 * type name from AuthHelper.organizationDetail followed by "认证", and it exposes the activity as a
 * Context.
 */
package com.synonor.authentication.activity

import android.content.Context
import base.BaseActivity
import com.synonor.authentication.AuthHelper
import titlebar.TitleBar
import app.auth.getOrgTypeName

open class BaseEnterpriseCertActivity : BaseActivity() {

    private val contextLazy = lazy {
        this
    }

    override fun initHead() {
        super.initHead()
        val orgType = AuthHelper.organizationDetail.organizationType
        TitleBar.Builder(this)
            .setTitle("${getOrgTypeName(orgType)}认证")
            .build()
    }

    /**
     * Resolves to this activity instance.
     */
    protected val context: Context get() = contextLazy.value

}
