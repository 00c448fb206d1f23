/*
 * Holds at most one dialog. show replaces a dialog that belongs to another activity, and dismiss
 * clears the reference every time.
 */
package app.common2

import util.ActivityHolder

/**
 * One app-wide LoadingDialog, shown over the current activity.
 */
object LoadingHelper {

    private var dialog: LoadingDialog? = null

    @JvmStatic
    fun show() {
        val activity = ActivityHolder.getInstance().currentActivity()
        // Showing again over the same activity keeps the current dialog instead of stacking a
        // second one.
        if (dialog?.isShowing == true && dialog?.ownerActivity === activity) return
        dismiss()
        if (activity.isFinishing) return
        dialog = LoadingDialog(activity).also {
            it.setOwnerActivity(activity)
            it.show()
        }
    }

    @JvmStatic
    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    @JvmStatic fun showLoading() = show()
    @JvmStatic fun dismissLoading() = dismiss()
}
