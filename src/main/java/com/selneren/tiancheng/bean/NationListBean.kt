/*
 * Holds one nation-list entry; every field is nullable and defaults to null, so construction with
 * no arguments works.
 */
package com.selneren.tiancheng.bean

data class NationListBean (
        var cnName: String? = null,
        var enName: String? = null,
        var id: Int? = null,
        var nationalFlag: String? = null,
        var numberCode: String? = null,
        var threeCode: String? = null,
        var twoCode: String? = null
)
