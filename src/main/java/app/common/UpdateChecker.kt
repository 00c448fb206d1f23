/*
 * Asks the server for version info and, when an update is flagged, shows a download dialog for it.
 * checkVersion runs the request through the activity's lifecycle transformer. A flagged result
 * goes through showDialog to showUpdateDialog, which configures DownloadManager. Button presses
 * and dismissal are routed to the companion helpers. The outcome reaches the caller only through
 * onCompleted and onMessage.
 */
package app.common

import android.view.Gravity
import androidx.core.content.ContextCompat
import api.NetworkModule
import base.BaseActivity
import callback.ApiCallback
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.flyco.dialog.widget.NormalDialog
import com.mobile.auth.R
import com.selneren.tiancheng.bean.VersionInfoBean
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import util.AppContextHolder
import util.AppInfo
import util.UserSession

class UpdateChecker(private val activity: BaseActivity) {
    /**
     * Set before checkVersion. The shown code invokes it only with true: on error, when up to
     * date, and when an optional update dialog is dismissed.
     */
    var onCompleted: ((Boolean) -> Unit)? = null
    /**
     * Receives either the server error message or the up-to-date text.
     */
    var onMessage: ((String?) -> Unit)? = null

    fun checkVersion() {
        NetworkModule.newService.getAppVersionUpdateInfo()
            .compose(LifecycleTransformers.bindLifecycle(activity))
            .subscribe(object : ApiCallback<VersionInfoBean?>() {
                // On error, completion is reported before the message.
                override fun onError(e: ApiException?) {
                    onCompleted?.invoke(true)
                    onMessage?.invoke(e?.errorMessage)
                }

                override fun onSuccess(response: VersionInfoBean?) {
                    // A null body ends here without invoking either callback.
                    if (response == null) {
                        return
                    }
                    val updateFlag = response.isUpdate
                    // A null flag, or any value other than 1, counts as up to date.
                    if (updateFlag == null || updateFlag.toInt() != 1) {
                        onMessage?.invoke("已是最新版本")
                        onCompleted?.invoke(true)
                        return
                    }
                    val versionCode = response.newVersionCode
                    val content = response.newVersionUpdateContent
                    val downloadUrl = response.newVersionDownloadUrl
                    // A missing force flag becomes 0, so the update is optional.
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

    /**
     * Forwards to the given checker's showUpdateDialog; every shown call passes this.
     */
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
        // Starts from the DownloadManager instance for this activity. The closures below capture
        // it, so button clicks and the confirmation act on it.
        val dialog = DownloadManager.getInstance(activity)
        // Turns off notifications and background toasts, and jumps to the install page after
        // download. A button text color of -1 is opaque white.
        val config = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogImage(R.drawable.bg_update_dialog_top)
            .setDialogButtonColor(ContextCompat.getColor(activity, R.color.colorAccent))
            .setDialogButtonTextColor(-1)
            .setShowNotification(false)
            .setShowBgdToast(false)
            .setForcedUpgrade(forceUpdate)
            .setButtonClickListener { which, checked ->
                handleDialogResult(dialog, this, forceUpdate, which, checked)
            }
        // Dismissal can report completion, but only for optional updates.
        dialog?.setOnDismissListener { onDialogDismiss(forceUpdate, this) }
        // The APK is named after the app, and the MD5 from the response is handed to the manager.
        // download() starts it with this configuration.
        dialog.setApkName("${AppInfo.appName()}.apk")
            .setApkUrl(downloadUrl)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setConfiguration(config)
            .setApkVersionName(versionCode)
            .setApkDescription(content)
            .setApkMD5(md5)
            .download()
    }

    companion object {
        /**
         * Handles a press on the update dialog's buttons; only which == 0 acts.
         */
        private fun handleDialogResult(
            dialog: DownloadManager?,
            checker: UpdateChecker,
            forceUpdate: Boolean,
            which: Int,
            checked: Boolean
        ) {
            // Any other button index does nothing here.
            if (which != 0) {
                return
            }
            // When checked is true and UserSession reports no earlier confirmation, a second
            // confirmation is shown instead of calling dialog?.startDownload() directly.
            if (!UserSession.isUpdateConfirmed() && checked) {
                val confirmDialog = NormalDialog(checker.activity)
                confirmDialog
                    .isTitleShow(false)
                    .bgColor(ContextCompat.getColor(checker.activity, R.color.bar_background))
                    .cornerRadius(2.0f)
                    .contentGravity(Gravity.CENTER)
                    .content(AppContextHolder.instance.getString(R.string.text_network_environment))
                    .contentTextColor(ContextCompat.getColor(checker.activity, R.color.picker_cancel_text))
                    .contentTextSize(17.0f)
                    .btnTextSize(18.0f, 18.0f)
                    .btnText("继续更新", "暂不更新")
                    .btnTextColor(
                        intArrayOf(
                            ContextCompat.getColor(checker.activity, R.color.colorAccent),
                            ContextCompat.getColor(checker.activity, R.color.colorPrimaryDark)
                        )
                    )
                    .dividerColor(ContextCompat.getColor(checker.activity, R.color.list_divider_light))
                    .widthScale(0.75f)
                    .show()
                // The first action calls the same dialog?.startDownload() as the direct path below. The second
                // dismisses the update dialog only when the update is optional, so a forced one
                // stays up.
                confirmDialog.setOnBtnClickL({ dialog?.startDownload() }, { if (!forceUpdate) dialog?.getDefaultDialog()?.dismiss() })
                return
            }
            // Reached when the update was already confirmed or checked is false.
            dialog?.startDownload()
        }

        /**
         * A forced update reports nothing on dismissal, so onCompleted stays silent and the caller
         * keeps waiting.
         */
        private fun onDialogDismiss(forceUpdate: Boolean, checker: UpdateChecker) {
            if (!forceUpdate) {
                checker.onCompleted?.invoke(true)
            }
        }
    }
}
