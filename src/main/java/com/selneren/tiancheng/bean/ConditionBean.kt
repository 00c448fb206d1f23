/*
 * Paging wrapper holding one page of results plus totals and position.
 */
package com.selneren.tiancheng.bean

open class ConditionBean<T> {
    var totalCount = 0
        private set
    var pageSize=0
        private set
    var pageCount=0
        private set
    var pageNo=0
        private set
    var results: List<T> = ArrayList()
    get() {
        return field
    }

    /**
     * True when pageNo equals pageCount, for example page 3 of 3.
     */
    val isLastPage: Boolean?
        get() {
            return pageNo == pageCount
        }

}
