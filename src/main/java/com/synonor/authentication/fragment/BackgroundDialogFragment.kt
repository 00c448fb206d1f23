/*
 * Shows a title-less dialog styled with ios_bottom_dialog, whose content is the inflated
 * background dialog layout. newInstance only builds the fragment, so the caller must still show it
 * through a FragmentManager.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentBackgroundDialogBinding

class BackgroundDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentBackgroundDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the style and the no-title
        // flag are not applied.
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackgroundDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    companion object {
        /**
         * @return A new instance of fragment BackgroundDialogFragment.
         */
        @JvmStatic
        fun newInstance(
        ) =
            BackgroundDialogFragment()
    }
}
