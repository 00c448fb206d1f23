package app.common

import android.view.Gravity
import androidx.core.content.ContextCompat
import api.NetworkModule
import base.BaseActivity
import callback.ApiCallback
import com.mobile.auth.R
import com.selneren.tiancheng.bean.VersionInfoBean
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import util.AppContextHolder
import util.AppInfo
import util.UserSession

/**
 * Reports through two optional callbacks; in this class onCompleted is only ever called with true.
 */
class UpdateChecker(private val activity: BaseActivity) {
    var onCompleted: ((Boolean) -> Unit)? = null
    var onMessage: ((String?) -> Unit)? = null

    fun checkVersion() {
        NetworkModule.newService.getAppVersionUpdateInfo()
            .compose(LifecycleTransformers.bindLifecycle(activity))
            .subscribe(object : ApiCallback<VersionInfoBean?>() {
                // A failed request still completes the check, then passes the error message, which
                // may be null.
                override fun onError(e: ApiException?) {
                    onCompleted?.invoke(true)
                    onMessage?.invoke(e?.errorMessage)
                }

                override fun onSuccess(response: VersionInfoBean?) {
                    // A null body returns without calling either callback.
                    if (response == null) {
                        return
                    }
                    val updateFlag = response.isUpdate
                    // Only an isUpdate of exactly 1 offers an update; null or any other value
                    // counts as up to date. Here the message goes out before completion, the
                    // reverse of the error path.
                    if (updateFlag == null || updateFlag.toInt() != 1) {
                        onMessage?.invoke("已是最新版本")
                        onCompleted?.invoke(true)
                        return
                    }
                    val versionCode = response.newVersionCode
                    val content = response.newVersionUpdateContent
                    val downloadUrl = response.newVersionDownloadUrl
                    // A missing force flag defaults to 0, which is not forced.
                    val forceUpdate = ForceUpdateFlags.isForceUpdate(response.newForceUpdate ?: 0)
                    showDialog(
                        this@UpdateChecker,
                        versionCode,
                        content,
                        downloadUrl,
                        forceUpdate,
                        response.md5
                    )
                }
            })
    }

    private fun showDialog(
        checker: UpdateChecker,
        versionCode: String?,
        content: String?,
        downloadUrl: String?,
        forceUpdate: Boolean,
        md5: String?
    ) {
        checker.showUpdateDialog(versionCode, content, downloadUrl, forceUpdate, md5)
    }

    private fun showUpdateDialog(
        versionCode: String?,
        content: String?,
        downloadUrl: String?,
        forceUpdate: Boolean,
        md5: String?
    ) {
        val dialog = u9.a_2.q(activity)
        val config = r9.a_2()
            .t(true)
            .w(true)
            .s(2131230879)
            .q(ContextCompat.getColor(activity, R.color.colorAccent))
            .r(-1)
            .z(false)
            .y(false)
            .u(forceUpdate)
            .p { which, checked ->
                handleDialogResult(dialog, this, forceUpdate, which, checked)
            }
        // This lambda completes the check only when the update is not forced.
        dialog?.B { onDialogDismiss(forceUpdate, this) }
        // The file name is the app name plus ".apk", e.g. an app named X gives X.apk.
        dialog.x("${AppInfo.appName()}.apk")
            .y(downloadUrl)
            .D(2131689472)
            .C(true)
            .A(config)
            .z(versionCode)
            .v(content)
            .w(md5)
            .F()
    }

    companion object {
        private fun handleDialogResult(
            dialog: u9.a_2?,
            checker: UpdateChecker,
            forceUpdate: Boolean,
            which: Int,
            checked: Boolean
        ) {
            // Only which == 0 is acted on; any other value returns immediately.
            if (which != 0) {
                return
            }
            // When checked is true and UserSession reports no earlier confirmation, a second
            // confirmation is shown instead of calling dialog?.d() directly.
            if (!UserSession.isUpdateConfirmed() && checked) {
                val confirmDialog = pa.b_2(checker.activity)
                confirmDialog
                    .A(false)
                    .q(ContextCompat.getColor(checker.activity, 2131100083))
                    .z(2.0f)
                    .w(Gravity.CENTER)
                    .v(AppContextHolder.instance.getString(2131886885))
                    .x(ContextCompat.getColor(checker.activity, 2131100031))
                    .y(17.0f)
                    .u(18.0f, 18.0f)
                    .s("继续更新", "暂不更新")
                    .t(
                        intArrayOf(
                            ContextCompat.getColor(checker.activity, R.color.colorAccent),
                            ContextCompat.getColor(checker.activity, R.color.colorPrimaryDark)
                        )
                    )
                    .C(ContextCompat.getColor(checker.activity, 2131099802))
                    .p(0.75f)
                    .n(xa.a_2())
                    .e(ya.a_2())
                    .show()
                // The first action calls the same dialog?.d() as the direct path below. The second
                // dismisses the update dialog only when the update is optional, so a forced one
                // stays up.
                confirmDialog.B({ dialog?.d() }, { if (!forceUpdate) dialog?.m()?.dismiss() })
                return
            }
            dialog?.d()
        }

        private fun onDialogDismiss(forceUpdate: Boolean, checker: UpdateChecker) {
            if (!forceUpdate) {
                checker.onCompleted?.invoke(true)
            }
        }
    }
}
