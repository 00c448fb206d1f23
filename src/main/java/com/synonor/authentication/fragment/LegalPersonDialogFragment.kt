/*
 * Shows the legal-person layout as a titleless dialog styled with ios_bottom_dialog.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentLegalPersonDialogBinding

class LegalPersonDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentLegalPersonDialogBinding
    companion object {
        @JvmStatic
        fun newInstance(): LegalPersonDialogFragment = LegalPersonDialogFragment()
    }
    /**
     * The style has to be set here, before the dialog is built, for it to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置Dialog的样式
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the dialog hosts the returned root view.
        binding = FragmentLegalPersonDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
