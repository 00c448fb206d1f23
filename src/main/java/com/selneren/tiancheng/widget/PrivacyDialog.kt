/*
 * Shows a fixed-width privacy dialog that cannot be cancelled, with a title and linkable content
 * that the caller sets on the instance returned by show. onCreateView fills the views and caps how
 * tall the content can scroll. onStart sizes the window and blocks dismissal by back press or
 * outside tap. The buttons only forward to ClickListener with this fragment, so closing the dialog
 * is left to the listener.
 */
package com.selneren.tiancheng.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selneren.tiancheng.R
import utils.ScreenUtils

class PrivacyDialog : DialogFragment() {
  var title: String? = null
  /**
   * May carry ClickableSpans, which respond to taps because of the movement method set in
   * onCreateView.
   */
  var content: SpannableString? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.dialog_privacy, container, false)
    if (dialog?.window != null) {
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    val scrollView = root.findViewById<MaxHeightScrollView>(com.mobile.auth.R.id.scrollView)
    // Caps the scroll area at 55% of screen height, for example 1100px on a 2000px screen; longer
    // content scrolls inside it.
    scrollView.maxHeight = (ScreenUtils.getScreenHeight() * 0.55).toInt()
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvContent: TextView = root.findViewById(R.id.tv_content)
    val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
    val tvConfirm: TextView = root.findViewById(R.id.tv_confirm)
    tvTitle.text = title
    tvContent.text = content
    // A transparent highlight hides the background flash when a link is tapped.
    tvContent.highlightColor = ContextCompat.getColor(context!!, R.color.transparent)
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    tvConfirm?.setOnClickListener {
      mClickListener?.onConfirm(this)
    }
    tvCancel?.setOnClickListener {
      mClickListener?.onCancel(this)
    }
    return root
  }

  override fun onStart() {
    super.onStart()
    val lp = dialog?.window
    val dm = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(dm)
    // Sets the width to about 79% of the screen, so 1080px becomes 856px, while the height wraps
    // the content.
    lp?.setLayout((dm.widthPixels * 0.7933333333).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    // This is done in onStart, where the dialog already exists.
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
  }

  var mClickListener: ClickListener? = null

  companion object {
    fun show(fragmentManager: FragmentManager):PrivacyDialog {
      val ft = fragmentManager.beginTransaction()
      // Removing any earlier dialog in the same transaction keeps a single dialog under this tag.
      val prev = fragmentManager.findFragmentByTag("privacy_dialog")
      if (prev != null) {
        ft.remove(prev)
      }
      ft.addToBackStack(null)
      // Create and show the dialog.
      val dialog = PrivacyDialog()
      try {
        if (dialog.isAdded) {
          dialog.dismiss()
        } else {
          dialog.show(ft, "privacy_dialog")
        }
      } catch (e: Exception) {
      }
      // The caller sets title, content and mClickListener on this instance. Any exception from
      // show is swallowed, and the instance is still returned.
      return dialog
    }
  }

  interface ClickListener {
    fun onConfirm(dialog: DialogFragment?)
    fun onCancel(dialog: DialogFragment?)
  }

}
