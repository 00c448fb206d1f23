/*
 * Builds cancel/confirm AlertDialogs and forwards the loading calls to LoadingHelper. Every extra
 * overload and alias ends in either the four-argument dialog or one of LoadingHelper's two
 * methods.
 */
package app.common2

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import listener.ConfirmListener

/**
 * Confirm dialogs and the app-wide loading dialog (LoadingHelper).
 */
object DialogUtils {

    /** Shows [title] with cancel / confirm buttons; confirm calls listener.onConfirm(). */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        title: String?,
        confirmText: String?,
        listener: ConfirmListener?
    ): Dialog? {
        // Without a context nothing is shown and null is returned.
        if (context == null) return null
        // Cancel only closes the dialog; a null confirmText falls back to the default label.
        return AlertDialog.Builder(context)
            .setMessage(title)
            .setNegativeButton("取消", null)
            .setPositiveButton(confirmText ?: "确定") { _, _ -> listener?.onConfirm() }
            .show()
    }

    /**
     * Confirm dialog with the default confirm label.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context?, title: String?, listener: ConfirmListener?): Dialog? =
        showConfirmDialog(context, title, null, listener)

    @JvmStatic
    fun showConfirm(context: Context?, title: String?, listener: ConfirmListener?): Dialog? =
        showConfirmDialog(context, title, null, listener)

    @JvmStatic fun showLoading() = LoadingHelper.show()
    @JvmStatic fun showLoadingDialog() = LoadingHelper.show()
    @JvmStatic fun show() = LoadingHelper.show()

    @JvmStatic fun dismissLoading() = LoadingHelper.dismiss()
    @JvmStatic fun hideLoading() = LoadingHelper.dismiss()
    @JvmStatic fun hideLoadingDialog() = LoadingHelper.dismiss()
    @JvmStatic fun dismissLoadingDialog() = LoadingHelper.dismiss()
    @JvmStatic fun dismiss() = LoadingHelper.dismiss()
}
