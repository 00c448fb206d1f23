/*
 * Shows a toast for a save request: a fixed success message, or the failure's error message when
 * it is non-empty.
 */
package com.synonor.authentication.fragment

import com.synonor.network.responseHandle.ApiException
import utils.ToastUtils
import callback.ApiCallback

class SaveCallback : ApiCallback<Any>() {

    override fun onFailure(e: ApiException?) {
        if (!e?.errorMessage.isNullOrEmpty()) {
            ToastUtils.show(e?.errorMessage)
        }
    }

    override fun onSuccess(o: Any?) {
        ToastUtils.show("保存成功")
    }

}
