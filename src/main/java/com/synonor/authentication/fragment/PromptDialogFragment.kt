/*
 * Shows a centered dialog with a title and up to two optional buttons. newInstance passes the
 * configuration as arguments, and callers attach lambda callbacks after the dialog is created.
 * onCreate copies the arguments into fields, onCreateView applies them to the views and wires the
 * click handlers, and onStart sizes the window to 83% of the display width. The callbacks live
 * only in memory, so the caller must set them on the same instance it shows.
 */
package com.synonor.authentication.fragment

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentPromptDialogBinding

class PromptDialogFragment : DialogFragment() {

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BUTTON_POSITIVE = "EXTRA_BUTTON_POSITIVE"
        private const val EXTRA_BUTTON_NEGATIVE = "EXTRA_BUTTON_NEGATIVE"
        private const val EXTRA_BUTTON = "EXTRA_BUTTON"
        private const val EXTRA_OUTSIDE = "EXTRA_Outside"

        @JvmStatic
        fun newInstance(title: String, buttonPositive: String = "", buttonNegative: String = "", canceledOnTouchOutside: Boolean = true) =
            PromptDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_BUTTON_POSITIVE, buttonPositive)
                    putString(EXTRA_BUTTON_NEGATIVE, buttonNegative)
                    putBoolean(EXTRA_OUTSIDE, canceledOnTouchOutside)
                }
            }
    }

    private var title = ""
    private var buttonPositive = ""
    private var buttonNegative = ""
    private var canceledOnTouchOutside = true


    /**
     * These default to no-ops, so the buttons and dismissal still work when no callback has been
     * set.
     */
    private var onPositiveListener: (() -> Unit) = {}
    private var onNegativeListener: (() -> Unit) = {}
    private var OnDismissListener: (() -> Unit) = {}

    private lateinit var binding: FragmentPromptDialogBinding

    fun setPositiveCallback(l: () -> Unit) {
        onPositiveListener = l
    }

    fun setNegativeCallback(l: () -> Unit) {
        onNegativeListener = l
    }

    fun setOnDismissListener(l: () -> Unit) {
        OnDismissListener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
        // An instance the system re-creates (rotation, process restore) has lost the callbacks
        // its caller set, so it closes at once.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            title = it.getString(EXTRA_TITLE) ?: ""
            buttonPositive = it.getString(EXTRA_BUTTON_POSITIVE) ?: ""
            buttonNegative = it.getString(EXTRA_BUTTON_NEGATIVE) ?: ""
            // getBoolean returns false for a missing key, but newInstance always stores this
            // value.
            canceledOnTouchOutside = it.getBoolean(EXTRA_OUTSIDE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPromptDialogBinding.inflate(layoutInflater, container, false)
        binding.run {
            tvTitle.text = title
            // The close icon follows the outside-touch setting, so a dialog that ignores outside
            // touches also has no close icon.
            ivClose.visibility = if (canceledOnTouchOutside) View.VISIBLE else View.GONE
            dialog?.run {
                setCanceledOnTouchOutside(canceledOnTouchOutside)
            }
            tvButtonNegative.visibility = if (buttonNegative.isEmpty()) View.GONE else View.VISIBLE
            tvButtonPositive.visibility = if (buttonPositive.isEmpty()) View.GONE else View.VISIBLE
            tvButtonPositive.text = buttonPositive
            tvButtonNegative.text = buttonNegative
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Unlike the negative button, the positive button does not dismiss the dialog; closing it
        // is left to the callback.
        binding.tvButtonPositive.setOnClickListener {
            onPositiveListener.invoke()
        }

        binding.tvButtonNegative.setOnClickListener {
            onNegativeListener.invoke()
            dismiss()
        }


        // Consume the back key so it does not close the dialog
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }


        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after any dismissal, whether from the close icon, the negative button or an
        // outside touch.
        OnDismissListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window exists and has its default layout by onStart. For example, a display 1080
            // pixels wide gives a width of (1080 * 0.83).toInt() = 896.
            val attributes = attributes
            attributes.gravity = Gravity.CENTER
            val defaultDisplay: Display = windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            attributes.width = (point.x * 0.83).toInt()
            setAttributes(attributes)
        }
    }

}
