/*
 * Offers a full-width dialog pinned to the bottom of the screen, with cancel, delete and edit
 * actions for an athlete. The caller creates and shows it through showIn, then sets the delete and
 * edit callbacks on the returned instance. Every button dismisses the dialog, and delete and edit
 * also run their callback.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.FragmentDialogAthleteEditBinding

class AthleteEditDialogFragment : DialogFragment() {

    companion object {
        /**
         * The listeners are plain fields, not saved state, so a recreated instance closes itself
         * (onCreate).
         */
        fun showIn(mFragmentManager: FragmentManager, tag: String): AthleteEditDialogFragment {
            // show only queues the fragment transaction, so a caller that sets the callbacks right
            // after showIn returns does so before the buttons exist.
            return AthleteEditDialogFragment().apply {
                show(mFragmentManager, tag)
            }
        }
    }

    private lateinit var binding: FragmentDialogAthleteEditBinding
    /**
     * Both callbacks default to no-ops, so a tap before the caller sets them just closes the
     * dialog.
     */
    private var editListener: () -> Unit = { }
    private var deleteListener: () -> Unit = { }

    fun setDeleteCallback(l: () -> Unit) {
        this.deleteListener = l
    }

    fun setEditListener(l: () -> Unit) {
        this.editListener = l
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Fullscreen)
        // An instance the system re-creates (rotation, process restore) has lost the callbacks its
        // caller set, so it closes at once; a new tap opens a fresh one.
        if (savedInstanceState != null) dismiss()
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_athlete_edit, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.gravity = Gravity.BOTTOM
            val defaultDisplay: Display = it.windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            // The dialog takes the full display width, for example 1080 px on a 1080 px wide
            // display, and the gravity pins it to the bottom edge.
            attributes.width = point.x
            it.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        binding.tvDelete.setOnClickListener {
            // Delete runs its callback before dismissing, while edit dismisses first and then runs
            // its callback.
            deleteListener.invoke()
            this.dismiss()
        }
        binding.tvEditInfo.setOnClickListener {
            this.dismiss()
            editListener.invoke()
        }
    }
}
