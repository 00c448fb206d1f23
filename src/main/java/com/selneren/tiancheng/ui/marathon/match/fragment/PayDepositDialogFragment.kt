/*
 * Shows a dialog with a deposit amount and lets the user have the payment details sent to their
 * phone. create packs the id and amount into the arguments Bundle, and onCreate reads them back
 * into fields. onStart widens the window to 80% of the display width. onViewCreated fills in the
 * texts and sets up the close and send buttons. The send click builds a PaymentMsgParam from
 * string resources plus the stored amount and id, posts it through NetworkModule, and shows the
 * result as a toast.
 */
package com.selneren.tiancheng.ui.marathon.match.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import api.NetworkModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDialogFragment
import com.selneren.tiancheng.bean.PaymentMsgParam
import com.selneren.tiancheng.databinding.DialogFragmentPayDepositBinding
import com.synonor.network.responseHandle.ApiException
import app.common2.DialogUtils
import app.common2.LoginManager
import lifecycle.LifecycleTransformers
import util.NumberFormatter
import utils.ToastUtils

class PayDepositDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentPayDepositBinding

    // region Properties
    private var amount: Double? = null
    /**
     * Both fields stay null until onCreate reads the arguments; after that they hold the stored
     * values, with null inputs already turned into 0 by create.
     */
    private var id: Int? = null

    override fun showLoading() {
        DialogUtils.showLoading()

    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    companion object {
        private const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
        private const val EXTRA_ID = "EXTRA_ID"

        @JvmStatic
        fun newInstance(id: Int?, amount: Double?) = create(id, amount)

        private fun create(id: Int?, amount: Double?) =
            PayDepositDialogFragment().apply {
                val bundle = Bundle()
                // A Bundle holds primitives here, so a null amount or id is stored as 0, and the
                // dialog cannot tell a missing value from a real zero.
                bundle.putDouble(EXTRA_AMOUNT, amount ?: 0.0)
                bundle.putInt(EXTRA_ID, id ?: 0)
                arguments = bundle
            }

        /**
         * Builds the same instance as newInstance, shows it at once under the given tag, and
         * returns it.
         */
        fun showDialog(
            mFragmentManager: FragmentManager,
            tag: String,
            id: Int?,
            amount: Double?
        ) = create(id, amount).apply {
            this.show(mFragmentManager, tag)
        }

    }

    // endregion

    // region Life Circle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
        arguments?.let {
            // getDouble and getInt fall back to 0 when a key is absent.
            amount = it.getDouble(EXTRA_AMOUNT)
            id = it.getInt(EXTRA_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPayDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        dialog?.let {
            // If the dialog has no window, the width change is skipped.
            val window = it.window ?: return
            val params: WindowManager.LayoutParams = window.attributes
            val display: Display = window.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // For example, a display 1080 pixels wide gives a dialog width of (1080 * 0.8).toInt()
            // = 864.
            params.width = (size.x * 0.8).toInt()
            window.attributes = params
        }
    }
    // endregion

    // region View Initialization
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is cut to an Int before formatting, so 199.9 is shown as 199, and a null
        // amount is shown as 0.
        binding.tvAmountCurrentlyPay.text = "人民币${NumberFormatter.format(amount?.toInt() ?: 0)}元"

        binding.tvSendMsgTitle.text = "将以上信息免费发送到手机${LoginManager.getUserBean().accountInfo?.accountPhone}"

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSendMessages.setOnClickListener {
            val paymentMsgParam = PaymentMsgParam()
            paymentMsgParam.accountName = getString(R.string.pay_deposit_account_name)
            paymentMsgParam.accountNumber = getString(R.string.pay_deposit_account_number)
            paymentMsgParam.bankName = getString(R.string.pay_deposit_Bank_account)
            // This uses the same truncation as the displayed text, so the sent amount matches what
            // the user sees.
            paymentMsgParam.paymentAmount = amount?.toInt() ?: 0
            paymentMsgParam.raceId = id
            NetworkModule.newService
                .sendPaymentMessage(paymentMsgParam)
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(object : ApiCallback<Any>() {
                    override fun onFailure(e: ApiException?) {
                        // If the exception is null, the toast gets a null message.
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(`object`: Any?) {
                        ToastUtils.show("发送成功")
                    }
                })
        }

    }

    // endregion
}
