/*
 * Shows a configurable confirm dialog with an optional header image, title, description and up to
 * two buttons, all driven by the arguments Bundle. onCreate copies the Bundle keys into the
 * fields, where -1 or null means "not given". onCreateView then reads those fields to hide, fill
 * and style each view. A button tap runs the matching ConfirmListener and then dismisses, and
 * every dismissal, by button or otherwise, then reaches the DialogOutCloseListener through
 * onDismiss. The listeners are plain fields set by the caller and are not kept in the Bundle.
 */
package com.selneren.tiancheng.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.selneren.tiancheng.R
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.common.widget.view.widget.RoundedImageView
import listener.ConfirmListener

open class HeaderImgDialog : DialogFragment() {
  var root: View? = null
  var mTitle: String? = ""
  var mDesc: String? = ""
  /**
   * -1 marks "no image". The Bundle lookup yields null when there are no arguments, and both
   * values hide the header image.
   */
  var mImgSrc: Int? = -1
  var mConfirmTxt: String? = ""
  var mCancelTxt: String? = ""
  /**
   * Color resource ids, not ARGB values, since they are resolved through ContextCompat.getColor;
   * -1 or null keeps the layout's color.
   */
  var descColor: Int? = -1
  var titleColor: Int? = -1
  /**
   * Sizes in dp, so 16 makes the text 16dp; -1 or null keeps the layout's size.
   */
  var descFontSize: Int? = -1
  var titleFontSize: Int? = -1
  /**
   * Restyles one range of the description and is applied after the plain description text.
   */
  var dialogDescTextAttribute: DescTextAttribute? = null
  var mCancelClickListener: ConfirmListener? = null
  var mConfirmClickListener: ConfirmListener? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // An instance the system re-creates (rotation, process restore) has lost the listeners its
    // caller set, so it closes at once.
    if (savedInstanceState != null) dismiss()
    val bundle = arguments
    mTitle = bundle?.getString("title")
    mDesc = bundle?.getString("desc")
    mImgSrc = bundle?.getInt("img_src", -1)
    mConfirmTxt = bundle?.getString("confirm_txt")
    mCancelTxt = bundle?.getString("cancel_txt")
    descColor = bundle?.getInt("desc_color", -1)
    titleColor = bundle?.getInt("title_color", -1)
    descFontSize = bundle?.getInt("descfont_size", -1)
    titleFontSize = bundle?.getInt("titlefont_size", -1)
    dialogDescTextAttribute = bundle?.getParcelable("desc_text_type")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    root = inflater.inflate(R.layout.dialog_padding_head_img, container, false)
    if (dialog?.window != null) {
      // A transparent window background leaves only the inflated layout to draw a background.
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    root?.findViewById<RoundTextView>(R.id.btn_confirm)?.setOnClickListener {
      mConfirmClickListener?.confirmClick()
      // The listener runs before the dismissal. dismissAllowingStateLoss does not throw if the
      // host state was already saved, and the dismissal still goes through onDismiss.
      dismissAllowingStateLoss()
    }
    root?.findViewById<RoundTextView>(R.id.btn_cancel)?.setOnClickListener {
      mCancelClickListener?.confirmClick()
      dismissAllowingStateLoss()
    }
    if (mImgSrc != null && mImgSrc != -1) {
      root?.findViewById<RoundedImageView>(R.id.header_img)?.visibility = View.VISIBLE
      root?.findViewById<RoundedImageView>(R.id.header_img)?.setImageResource(mImgSrc!!)
    } else {
      root?.findViewById<RoundedImageView>(R.id.header_img)?.visibility = View.GONE
    }
    if (TextUtils.isEmpty(mTitle)) {
      root?.findViewById<TextView>(R.id.tv_order_title)?.visibility = View.GONE
    } else {
      root?.findViewById<TextView>(R.id.tv_order_title)?.visibility = View.VISIBLE
      root?.findViewById<TextView>(R.id.tv_order_title)?.text = mTitle
    }
    if (TextUtils.isEmpty(mDesc)) {
      root?.findViewById<TextView>(R.id.tv_desc)?.visibility = View.GONE
    } else {
      root?.findViewById<TextView>(R.id.tv_desc)?.visibility = View.VISIBLE
      root?.findViewById<TextView>(R.id.tv_desc)?.text = mDesc
    }
    // An empty confirm text keeps the layout's own label, but an empty cancel text hides the
    // cancel button entirely.
    if (!mConfirmTxt.isNullOrEmpty()) {
      root?.findViewById<RoundTextView>(R.id.btn_confirm)?.text = mConfirmTxt
    }
    if (!mCancelTxt.isNullOrEmpty()) {
      root?.findViewById<RoundTextView>(R.id.btn_cancel)?.text = mCancelTxt
    } else{
      root?.findViewById<RoundTextView>(R.id.btn_cancel)?.visibility=View.GONE
    }
    // Color resolution needs an attached context; without one, the layout colors stay.
    context?.let { context ->
      if (descColor != null && descColor != -1) {
        root?.findViewById<TextView>(R.id.tv_desc)?.setTextColor(ContextCompat.getColor(requireContext(), descColor!!))
      }
      if (titleColor != null && titleColor != -1) {
        root?.findViewById<TextView>(R.id.tv_order_title)?.setTextColor(ContextCompat.getColor(requireContext(), titleColor!!))
      }
    }
    if (descFontSize != null && descFontSize != -1) {
      root?.findViewById<TextView>(R.id.tv_desc)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize!!.toFloat())
    }
    if (titleFontSize != null && titleFontSize != -1) {
      root?.findViewById<TextView>(R.id.tv_order_title)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleFontSize!!.toFloat())
    }
    // This runs last, so its styled text replaces the plain description set above, while a view
    // color from descColor still applies outside the range. Start is inclusive and end is
    // exclusive: start 6 and end 9 on "Total 100 yuan" restyle "100". Both must lie within the
    // text, or setSpan throws.
    dialogDescTextAttribute?.let { descTextAttribute ->

      if (!TextUtils.isEmpty(mDesc) && context != null) {
        val content = SpannableString(mDesc)
        // Passing true makes the size count in dp rather than pixels.
        val size = AbsoluteSizeSpan(descTextAttribute.size, true)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), descTextAttribute.changeTextColor))
        content.setSpan(colorSpan, descTextAttribute.changeTxtStart, descTextAttribute.changeTxtEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(size, descTextAttribute.changeTxtStart, descTextAttribute.changeTxtEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        root?.findViewById<TextView>(R.id.tv_desc)?.visibility = View.VISIBLE
        root?.findViewById<TextView>(R.id.tv_desc)?.text = content
      }
    }

    return root
  }

  /**
   * The listener hears about every dismissal, including those started by the two buttons, and it
   * runs before the fragment's own dismiss handling.
   */
  override fun onDismiss(dialog: DialogInterface) {
    mDialogOutCloseListener?.onOutClose(dialog)
    super.onDismiss(dialog)
  }

  /**
   * dialog外部关闭监听
   */
  private var mDialogOutCloseListener: DialogOutCloseListener? = null

  fun setOutCloseListener(listener: DialogOutCloseListener?) {
    this.mDialogOutCloseListener = listener
  }

  interface DialogOutCloseListener {
    fun onOutClose(dialog: DialogInterface)
  }

  /**
   * It is Parcelable so it can be stored under "desc_text_type" and read back by getParcelable in
   * onCreate.
   */
  class DescTextAttribute() : Parcelable {
    var size = 0
      private set
    var changeTextColor = 0
      private set
    var changeTxtStart = 0
      private set
    var changeTxtEnd = 0
      private set

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<DescTextAttribute> = object : Parcelable.Creator<DescTextAttribute> {
        override fun createFromParcel(parcel: Parcel): DescTextAttribute {
          return DescTextAttribute(parcel)
        }

        override fun newArray(size: Int): Array<DescTextAttribute?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
