/*
 * Request with one optional competition id that defaults to null.
 */
package com.selneren.tiancheng.bean

data class PdfGenerateParam(
        var competitionId: Int? = null
)
