/*
 * Serializable company profile whose two Boolean flags are computed from its nullable apply and
 * audit status codes.
 */
package com.selneren.tiancheng.bean.company

import app.common.ForceUpdateFlags
import java.io.Serializable

data class CompanyBaseInfoBean(
    val companyIcon: String? = null,
    val companyName: String? = null,
    val contactPerson: String? = null,
    val contactPhone: String? = null,
    val companyEmail: String? = null,
    val applyStatus: Int? = null,
    val auditStatus: Int? = null
) : Serializable{
    /**
     * Recomputed on every read; true only when ForceUpdateFlags.isForceUpdate returns false for
     * the status.
     */
    val isCompanyApply: Boolean
        get() = !ForceUpdateFlags.isForceUpdate(applyStatus ?: 1) // 未设置时按 1 处理

    /**
     * A null status gives false.
     */
    val isCompanyAudit: Boolean // 是否审核通过
        get() = auditStatus != null && auditStatus == 1
}
