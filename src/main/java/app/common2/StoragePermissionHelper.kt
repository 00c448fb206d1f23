package app.common2

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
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
        // A context that is not a FragmentActivity never triggers a request; it only shows a toast and the callback
        // never runs.
        if (context is FragmentActivity) {
            RxPermissions(context).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { b -> onPermissionResult(callBack, b) }
        } else {
            ToastUtils.show("请稍后再试")
        }
    }


}
