package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of the focused view, or of the window when nothing has focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hideSoftInput(view: View) = hideKeyboard(view)

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity)

    /** Focuses the view and opens the keyboard once the view is attached. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.post { imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    @JvmStatic
    fun showSoftInput(view: View) = showKeyboard(view)
}
