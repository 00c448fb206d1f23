/*
 * Paged search request: page number and size pass to PageParam, while pageQueryFlag must be
 * supplied.
 */
package com.selneren.tiancheng.bean

class SearchContentParam(
    pageNo: Int? = null,
    pageSize: Int? = null,
    var pageQueryFlag: Boolean
) : PageParam(pageNo, pageSize)
