package core.framework.base.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down on the "send code" button: while running the button is disabled and shows the
 * seconds left; at the end it is enabled again with its original text.
 */
class VerificationCodeTimer(
    private val textView: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private val originalText: CharSequence? = textView.text

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = originalText
    }
}
