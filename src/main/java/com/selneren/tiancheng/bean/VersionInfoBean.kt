/*
 * Describes an app update: flags, version code, download url, update text and md5.
 */
package com.selneren.tiancheng.bean

data class VersionInfoBean(
    val isUpdate: Int?,
    val newForceUpdate: Int?,
    val newVersionCode: String?,
    val newVersionDownloadUrl: String?,
    val newVersionUpdateContent: String?,
    val md5: String?
)
