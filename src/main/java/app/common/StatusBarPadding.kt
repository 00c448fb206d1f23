/*
 * Pushes a view's content below the status bar on KITKAT and later by adding the bar height to its
 * top padding and, if the height is fixed, to its height. Each call adds the height again, so it
 * should run once per view.
 */
package app.common

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar

object StatusBarPadding {
    fun applyStatusBarPadding(context: FragmentActivity, view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 调整高度（如果高度固定）
            val lp = view.layoutParams
            // MATCH_PARENT and WRAP_CONTENT are negative and are left alone. A fixed 48 px height
            // with a 24 px bar becomes 72 px.
            if (lp != null && lp.height > 0) {
                lp.height += ImmersionBar.getStatusBarHeight(context)
            }

            // 调整顶部内边距
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + ImmersionBar.getStatusBarHeight(context),
                view.paddingRight,
                view.paddingBottom
            )
        }
    }
}
