/*
 * A form row with a value field, a verification-code field and a fetch-code button, configured
 * from a UniversalItemInfo. setItemInfo binds the item and stores it, because the countdown's
 * finish callback writes back to the stored item. updateVerifyCodeStatus then decides whether the
 * code field shows and, after a send, runs a countdown on the fetch button. Only one countdown
 * runs at a time: the timer reference is cleared when it finishes, and that lets a later send
 * start another.
 */
package com.selneren.tiancheng.widget.universal.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.common.CountDownTextTimer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.UniversaItemVerifyCodeBinding
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class UniversalVerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UniversaItemVerifyCodeBinding
    /**
     * Non-null only while a countdown is running; BEEN_SENT checks it to avoid starting a second
     * timer.
     */
    private var countDownTimer: CountDownTextTimer? = null
    /**
     * The item most recently passed to setItemInfo; the finish callback sets its status, and if no
     * item was set, nothing is updated.
     */
    private var itemInfo: UniversalItemInfo<*>? = null

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate<UniversaItemVerifyCodeBinding>(
            LayoutInflater.from(context), R.layout.universa_item_verify_code, this, true
        )
    }

    fun getEtValue(): EditText = binding.etValue

    fun getVerifyEt(): EditText = binding.etVerifyCode

    fun getFetchVerifyCodeView(): TextView = binding.tvFetchVerifyCode

    fun setItemInfo(item: UniversalItemInfo<*>) {
        binding.universalInfo = item
        itemInfo = item
        binding.tvTitle.text = item.title
        if (item.maxLength >= 0) {
            binding.etValue.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
        } else {
            binding.etValue.filters = arrayOf()
        }
        // A nonzero hintRes becomes the input type of both the value field and the fetch button;
        // with 0, the value field takes numbers and the button takes text.
        if (item.hintRes != 0) {
            binding.etValue.inputType = item.hintRes
        } else {
            binding.etValue.inputType =
                InputType.TYPE_CLASS_NUMBER
        }
        if (item.hintRes != 0) {
            binding.tvFetchVerifyCode.inputType = item.hintRes
        } else {
            binding.tvFetchVerifyCode.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * SEND_FINISH shows the code field. BEEN_SENT shows it and starts a countdown when none is
     * running. Any other status keeps the field visible if it already is, or hides it with GONE,
     * so once shown it stays shown.
     */
    fun updateVerifyCodeStatus(inputVerifyCode: UniversalItemInfo.VerifyCodeStatus) {
        if (inputVerifyCode == UniversalItemInfo.VerifyCodeStatus.SEND_FINISH) {
            binding.etVerifyCode.visibility = View.VISIBLE
        } else if (inputVerifyCode == UniversalItemInfo.VerifyCodeStatus.BEEN_SENT) {
            binding.etVerifyCode.visibility = View.VISIBLE
            if (countDownTimer == null) {
                // The timer runs for 60 × 1000 = 60000 ms and ticks every 1000 ms, which gives
                // about 60 ticks on the fetch button.
                countDownTimer = CountDownTextTimer(binding.tvFetchVerifyCode, 60 * 1000L, 1000L)
                countDownTimer?.setListener(object : CountDownTextTimer.TickListener {
                    override fun onTick2(view: TextView?, secondsNum: String) {

                    }

                    override fun onFinished(view: TextView?) {
                        // Clearing the reference lets the next BEEN_SENT start a fresh countdown.
                        // The status change is made only on the item data, not on this view.
                        countDownTimer = null
                        itemInfo?.verifyCodeStatus =
                            UniversalItemInfo.VerifyCodeStatus.SEND_FINISH
                    }
                })
                countDownTimer?.start()
            }
        } else {
            if (binding.etVerifyCode.visibility == View.VISIBLE) {
                binding.etVerifyCode.visibility = View.VISIBLE
            } else {
                binding.etVerifyCode.visibility = View.GONE
            }
        }
    }
}
