package com.selneren.tiancheng.bean

/**
 * Page number and size of a paged request.
 */
open class PageParam(
    var pageNo: Int? = null,
    var pageSize: Int? = null
)
