/*
 * Shows short or long toasts, optionally centred, from any thread. Every public entry point
 * funnels into the private toast function. That function drops null or empty text, builds the
 * toast with the context from AppContextHolder and shows it on the main thread. It runs directly
 * when already on that thread, and otherwise posts to a handler bound to the main looper. The
 * top-level showToast and the CharSequence extension both forward to ToastUtils.show, and
 * showShort(resId) resolves the string resource before the same path.
 */
package utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import util.AppContextHolder

/**
 * Shows toasts from any thread; null or empty messages are skipped.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT, center: Boolean = false) {
        if (msg.isNullOrEmpty()) return
        val task = Runnable {
            val toast = Toast.makeText(AppContextHolder.getContext(), msg, duration)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // A toast needs a looper on the creating thread, so calls from other threads are posted to
        // mainHandler instead of run in place.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic fun show(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showToast(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showShort(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showShort(@StringRes resId: Int) = toast(AppContextHolder.getContext().getString(resId))
    @JvmStatic fun showShortSafe(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showLong(msg: CharSequence?) = toast(msg, Toast.LENGTH_LONG)
    @JvmStatic fun showCenterToast(msg: CharSequence?) = toast(msg, center = true)
    @JvmStatic fun showMessage(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showText(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showTip(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showTips(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showWarning(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showError(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showErrorMessage(msg: CharSequence?) = toast(msg)
    @JvmStatic fun showFailureToast(msg: CharSequence?) = toast(msg)
    @JvmStatic fun error(msg: CharSequence?) = toast(msg)
}

fun showToast(msg: CharSequence?) = ToastUtils.show(msg)

/**
 * JvmName keeps this extension's Java name apart from the top-level showToast(CharSequence), which
 * would otherwise have the same JVM signature.
 */
@JvmName("showToastOf")
fun CharSequence?.showToast() = ToastUtils.show(this)
