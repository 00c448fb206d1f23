/*
 * Drives a countdown on an optional TextView. Each tick disables the view and shows the remaining
 * whole seconds followed by a fixed suffix. When time runs out, the view is re-enabled and shows
 * the resend text. An optional TickListener is told about each tick and the finish, even when the
 * view is null. Callers start it with the inherited start().
 */
package app.common

import android.os.CountDownTimer
import android.widget.TextView

class CountDownTextTimer(
    private val textView: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var listener: TickListener? = null
    private var suffixText = "s后可重新获取"
    private var finishText = "重新发送"

    /**
     * Returns this, so the listener can be chained onto construction before start().
     */
    fun setListener(listener: TickListener?): CountDownTextTimer {
        this.listener = listener
        return this
    }

    interface TickListener {
        fun onTick2(textView: TextView?, second: String)
        fun onFinished(textView: TextView?)
    }

    override fun onFinish() {
        textView?.isEnabled = true
        textView?.text = finishText
        listener?.onFinished(textView)
    }

    override fun onTick(millisUntilFinished: Long) {
        textView?.isEnabled = false
        // Integer division truncates, so 59999 ms shows 59 and the last tick before finish can
        // show 0.
        val second = millisUntilFinished / 1000
        textView?.text = "$second$suffixText"
        listener?.onTick2(textView, second.toString())
    }
}
