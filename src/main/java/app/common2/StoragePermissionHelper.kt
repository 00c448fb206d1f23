package app.common2

import android.Manifest
import android.app.Activity
import android.content.Context
import pc.b_2
import utils.ToastUtils

class StoragePermissionHelper {

    companion object {
        val INSTANCE = StoragePermissionHelper()

        @JvmStatic
        fun getInstance() = INSTANCE

        /**
         * The callback runs only when permission is granted; a denial shows a toast and never
         * calls back.
         */
        private fun onPermissionResult(callBack: () -> Unit, b: Boolean) {
            if (b) {
                callBack()
                return
            }
            ToastUtils.show("未能获取文件存储权限")
        }
    }

    fun requestStoragePermission(context: Context, callBack: () -> Unit) {
        // A non-Activity context never triggers a request; it only shows a toast and the callback
        // never runs.
        if (context is Activity) {
            b_2(context).l(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).R { b -> onPermissionResult(callBack, b) }
        } else {
            ToastUtils.show("请稍后再试")
        }
    }


}
