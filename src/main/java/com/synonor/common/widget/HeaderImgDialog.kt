/*
 * A dialog that shows an optional header image, title, description and one or two buttons. The
 * Builder puts texts into an arguments Bundle, sets the click listeners directly as fields, and
 * shows the dialog under the "base_dialog" tag, removing any fragment already shown under that
 * tag. onCreate copies the arguments into fields, where -1 means "not set" for image, color and
 * size values. onViewCreated applies those fields to the bound views, and onStart sets the window
 * width. Dismissal is reported to a listener registered with setOutCloseListener.
 */
package com.synonor.common.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.R
import com.synonor.common.databinding.PlatformHeaderImgDialogBinding
import utils.ScreenUtils
import listener.ConfirmListener

class HeaderImgDialog : DialogFragment() {

    /**
     * Defaults here are overwritten in onCreate from the arguments, so they only matter when
     * arguments is null.
     */
    var mTitle: String? = ""
    var mDesc: CharSequence? = ""
    /**
     * A drawable resource id, or -1 for no image; -1 hides the header view.
     */
    var mImgSrc: Int? = -1
    var mConfirmTxt: String? = ""
    var mConfirmTxtColor: Int? = -1
    var mConfirmBgColor: Int? = -1

    var mCancelTxt: String? = ""
    var mCancelTxtColor: Int? = -1
    var mCancelBgColor: Int? = -1


    /**
     * Color fields hold color resource ids passed to ContextCompat.getColor, not ARGB values; -1
     * keeps the layout's color.
     */
    var descColor: Int? = -1
    var titleColor: Int? = -1
    /**
     * Sizes are in dip; -1 keeps the layout's size.
     */
    var descFontSize: Int? = -1
    var titleFontSize: Int? = -1


    var mConfirmClickListener: ConfirmListener? = null
    var mCancelClickListener: ConfirmListener? = null

    /**
     * When false, both outside touches and the back key are ignored (see onViewCreated).
     */
    var cancelOutSide = true
    /**
     * Decides whether the cancel button dismisses after calling its listener; the confirm button
     * dismisses in every case.
     */
    var clickLeftBtCancel = true

    private var mDialogOutCloseListener: DialogOutCloseListener? = null

    private val mBinding by FragmentBindingDelegate(PlatformHeaderImgDialogBinding::class.java)

    var dialogDescTextAttribute: DescTextAttribute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, process restore) has lost the listeners
        // its caller set, so it closes at once.
        if (savedInstanceState != null) dismiss()
        mTitle = arguments?.getString("title")
        mDesc = arguments?.getCharSequence("desc", "")
        mImgSrc = arguments?.getInt("img_src", -1)
        mConfirmTxt = arguments?.getString("confirm_txt")
        mConfirmTxtColor = arguments?.getInt("confirm_txt_color", -1)
        mConfirmBgColor = arguments?.getInt("confirm_bg_color", -1)
        mCancelTxt = arguments?.getString("cancel_txt")
        mCancelTxtColor = arguments?.getInt("cancel_txt_color", -1)
        mCancelBgColor = arguments?.getInt("cancel_bg_color", -1)
        descColor = arguments?.getInt("desc_color", -1)
        titleColor = arguments?.getInt("title_color", -1)
        descFontSize = arguments?.getInt("descfont_size", -1)
        titleFontSize = arguments?.getInt("titlefont_size", -1)
        // The Bundle default keeps the field's current value when the key is absent, and the elvis
        // covers a null arguments Bundle; both yield true for a fresh instance.
        cancelOutSide = arguments?.getBoolean("cancel_out_side", cancelOutSide) ?: true
        clickLeftBtCancel = arguments?.getBoolean("bt_left_cancel", clickLeftBtCancel) ?: true
        dialogDescTextAttribute =
            arguments?.getParcelable("desc_text_type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate =
            inflater.inflate(R.layout.platform_header_img_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflate
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss path, including both buttons, and is called before
        // super.onDismiss.
        mDialogOutCloseListener?.onDialogDismissed(dialog)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Width is the screen width times this factor, truncated; for a 1080 px screen, 1080 ×
        // 0.82446809 ≈ 890.4, giving 890 px. Height wraps the content.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.82446809).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disabling outside touch also installs BackKeyListener, so the back key cannot close the
        // dialog either.
        dialog?.setCanceledOnTouchOutside(cancelOutSide)
        if (!cancelOutSide) {
            dialog?.setOnKeyListener(BackKeyListener())
        }
        mBinding.btnConfirm.setOnClickListener {
            mConfirmClickListener?.onClick()
            dismissAllowingStateLoss()
        }
        mBinding.btnCancel.setOnClickListener {
            mCancelClickListener?.onClick();
            if (clickLeftBtCancel) dismissAllowingStateLoss()
        }

        // An image is shown only for a non-null id other than -1; the !! below relies on this
        // check.
        if (mImgSrc != null && mImgSrc != -1) {
            mBinding.headerImg.visibility = View.VISIBLE
            mBinding.headerImg.setImageResource(mImgSrc!!)
        } else {
            mBinding.headerImg.visibility = View.GONE
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing title hides its view.
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.tvOrderTitle.visibility = View.GONE
        } else {
            mBinding.tvOrderTitle.visibility = View.VISIBLE
            mBinding.tvOrderTitle.text = mTitle
        }

        if (TextUtils.isEmpty(mDesc)) {
            mBinding.tvDesc.visibility = View.GONE
        } else {
            mBinding.tvDesc.visibility = View.VISIBLE
            mBinding.tvDesc.text = mDesc
        }
        if (context != null) {
            // A transparent highlight stops tapped links in the description from showing a colored
            // background.
            mBinding.tvDesc.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        }
        // LinkMovementMethod lets ClickableSpans inside a spanned description receive taps.
        mBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()

        // With no confirm text, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(mConfirmTxt)) {
            mBinding.btnConfirm.text = mConfirmTxt
        }

        // The cancel button is shown only when cancel text is given, so a dialog built without it
        // has a single button.
        if (!TextUtils.isEmpty(mCancelTxt)) {
            mBinding.btnCancel.text = mCancelTxt
        } else {
            mBinding.btnCancel.visibility = View.GONE
        }

        if (context != null) {

            // Each override applies only when the field is non-null and not -1; for example, an
            // absent "desc_color" key leaves descColor at -1 and the layout color in place.
            if (descColor != null && descColor != -1) {
                mBinding.tvDesc.setTextColor(ContextCompat.getColor(requireContext(), descColor!!))
            }

            if (titleColor != null && titleColor != -1) {
                mBinding.tvOrderTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor!!))
            }

            if (mConfirmTxtColor != null && mConfirmTxtColor != -1) {
                mBinding.btnConfirm.setTextColor(ContextCompat.getColor(requireContext(), mConfirmTxtColor!!))
            }
            if (mConfirmBgColor != null && mConfirmBgColor != -1) {
                mBinding.btnConfirm.delegate.backgroundColor =
                    ContextCompat.getColor(requireContext(), mConfirmBgColor!!)
            }
            if (mCancelTxtColor != null && mCancelTxtColor != -1) {
                mBinding.btnCancel.setTextColor(ContextCompat.getColor(requireContext(), mCancelTxtColor!!))
            }
            if (mCancelBgColor != null && mCancelBgColor != -1) {
                mBinding.btnCancel.delegate.backgroundColor =
                    ContextCompat.getColor(requireContext(), mCancelBgColor!!)
            }
        }


        // For example, a descFontSize of 14 becomes setTextSize(COMPLEX_UNIT_DIP, 14f).
        if (descFontSize != null && descFontSize != -1) {
            mBinding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize!!.toFloat())
        }

        if (titleFontSize != null && titleFontSize != -1) {
            mBinding.tvOrderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleFontSize!!.toFloat())
        }


        // When an attribute is supplied, the description text set earlier is replaced by a spanned
        // copy of mDesc.
        dialogDescTextAttribute?.let {
            if (!TextUtils.isEmpty(mDesc) && context != null) {

                val stringBuilder = SpannableString(mDesc)

                // The second argument true makes the span size a dip value.
                val s0 = AbsoluteSizeSpan(it.size, true)
                val s1 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), it.changeTextColor))

                // Both spans cover the range from changeTxtStart up to, but not including,
                // changeTxtEnd; EXCLUSIVE_EXCLUSIVE keeps them from spreading to text inserted at
                // either edge.
                stringBuilder.setSpan(s1, it.changeTxtStart, it.changeTxtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.setSpan(s0, it.changeTxtStart, it.changeTxtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                mBinding.tvDesc.visibility = View.VISIBLE
                mBinding.tvDesc.text = stringBuilder
            }
        }


    }

    /**
     * Call this on the instance returned by Builder.show(); the listener is a plain field and is
     * not kept in the arguments.
     */
    fun setOutCloseListener(listener: DialogOutCloseListener?) {
        mDialogOutCloseListener = listener
    }


    class Builder(
        private val fragmentManager: FragmentManager,
    ) {
        /**
         * The keys written here match those read in HeaderImgDialog.onCreate.
         */
        private val arguments = Bundle()

        private var confirmClickListener: ConfirmListener? = null

        private var cancelClickListener: ConfirmListener? = null


        fun setCancelTxt(s: String?): Builder {
            arguments.putString("cancel_txt", s)
            return this
        }


        fun setConfirmTxt(s: String?): Builder {
            arguments.putString("confirm_txt", s)
            return this
        }


        fun setConfirmClickListener(c: ConfirmListener?): Builder {
            confirmClickListener = c
            return this
        }


        fun setDesc(desc: CharSequence?): Builder {
            arguments.putCharSequence("desc", desc)
            return this
        }


        fun setTitle(s: String?): Builder {
            arguments.putString("title", s)
            return this
        }


        /**
         * Builds a new instance on each call, gives it the collected arguments and listeners, and
         * shows it through a transaction that first removes any fragment tagged "base_dialog".
         */
        fun show(): HeaderImgDialog {
            val ft = fragmentManager.beginTransaction()
            val prev = fragmentManager.findFragmentByTag("base_dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            // Adding the transaction to the back stack lets a back-stack pop remove the dialog.
            ft.addToBackStack(null)
            val newFragment =
                HeaderImgDialog()
            // Texts reach the fragment through arguments, while listeners are assigned as fields
            // on this instance only.
            newFragment.arguments = arguments
            newFragment.mConfirmClickListener = confirmClickListener
            newFragment.mCancelClickListener = cancelClickListener
            try {
                if (newFragment.isAdded) {
                    newFragment.dismiss()
                } else {
                    // DialogFragment.show adds the fragment under the tag and commits the
                    // transaction.
                    newFragment.show(ft, "base_dialog")
                }
            } catch (e: Exception) {

            }
            // The instance is returned so the caller can register a close listener.
            return newFragment
        }

        companion object
    }

    /**
     * Receives the DialogInterface passed to onDismiss.
     */
    interface DialogOutCloseListener {
        fun onDialogDismissed(dialog: DialogInterface)
    }

    /**
     * Styles part of the description: changeTextColor is a color resource id, changeTxtStart and
     * changeTxtEnd bound the styled range, and size is a dip text size; onViewCreated reads it
     * from the "desc_text_type" argument.
     */
    class DescTextAttribute() : Parcelable {


        val changeTextColor = 0

        val changeTxtStart = 0

        val changeTxtEnd = 0

        val size = 0

        constructor(p: Parcel) : this() {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DescTextAttribute> = object : Parcelable.Creator<DescTextAttribute> {
                override fun createFromParcel(source: Parcel): DescTextAttribute {
                    return DescTextAttribute(source)
                }

                override fun newArray(size: Int): Array<DescTextAttribute?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
