/*
 * Declares an ARouter provider that uploads a file, with an optional activity and an optional
 * String callback.
 */
package com.synonor.router.impl

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File

interface IUpload : IProvider {

    fun upload(file: File, activity: Activity? = null, upload: ((String) -> Unit)? = null)
}
