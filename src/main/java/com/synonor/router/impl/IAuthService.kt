/*
 * Declares an ARouter provider for organization lookups, each reporting through a success callback
 * or an error callback given an Exception. searchFuzzy hands back a list of matches that may be
 * null, and organization detail can be fetched either by a nullable key or by a non-null id.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo

interface IAuthService : IProvider {

    fun searchFuzzy(
        context: Context,
        searchParam: QccFuzzySearchParam,
        success: (List<QccFuzzySearchInfo>?) -> Unit,
        error: (Exception) -> Unit,
    )

    fun fetchOrganizationDetail(
        context: Context,
        key: String?,
        success: (OrganizationDetailInfo) -> Unit,
        error: (Exception) -> Unit,
    )

    fun fetchOrganizationDetailById(
        context: Context,
        id: String,
        success: (OrganizationDetailInfo) -> Unit,
        error: (Exception) -> Unit,
    )
}
