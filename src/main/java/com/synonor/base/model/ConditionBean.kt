/*
 * Paged result holder; isLastPage is true when pageNo equals pageCount, e.g. page 3 of 3.
 */
package com.synonor.base.model

import androidx.annotation.Keep

@Keep
open class ConditionBean<T>(
    val pageCount: Int = 0,
    val pageSize: Int = 0,
    val pageNo: Int = 0,
    val totalCount: Int = 0,
    var results: List<T?> = ArrayList()
) {

    fun isLastPage(): Boolean? {
        return pageNo == pageCount
    }
}
