/*
 * Countdown for a resend button. While running, it disables textView and shows tickText with the
 * whole seconds left; at the end, it re-enables the view with finishText. Each step is also
 * reported to the optional listener, and counting starts only when the inherited start() is
 * called.
 */
package app.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 重新发送倒计时工具类
 */
class SmsCodeTimer(
    private val textView: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    var tickText: String = "重新发送"
    var finishText: String = "重新发送"
    var listener: CountDownListener? = null

    override fun onFinish() {
        textView?.apply {
            isEnabled = true
            text = finishText
        }
        listener?.onFinished(textView)
    }

    override fun onTick(millisUntilFinished: Long) {
        textView?.apply {
            isEnabled = false
            // Integer division truncates, so 59500 ms left shows "(59s)".
            text = "$tickText(${millisUntilFinished / 1000}s)"
        }
        listener?.onTicked(textView, (millisUntilFinished / 1000).toString())
    }

    /**
     * 倒计时监听器
     */
    interface CountDownListener {
        fun onTicked(view: TextView?, timeLeft: String)
        fun onFinished(view: TextView?)
    }
}
