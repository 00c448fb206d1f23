/*
 * Shows a full-width list of ConditionKeyValue entries anchored to the bottom of the screen, and
 * reports the chosen entry and its index through a callback. Callers go through the companion
 * show(), which puts the list and the button-bar flag on a new instance before showing it. These
 * values live in plain properties rather than in arguments. When the bar is shown, a tap only
 * moves the accent highlight, which starts on row 0, and the confirm button delivers the choice.
 * When the bar is hidden, selectPosition starts at NO_POSITION, and a tap delivers the entry and
 * closes the dialog at once.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.FragmentDialogBottomDialogBinding
import com.selneren.tiancheng.databinding.ItemBottomDialogListBinding
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import util.dp2px
import utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.ContextCompat

class BottomDialogDialogFragment :  DialogFragment() {
    /**
     * Index of the highlighted row; because it starts at 0, the first entry is preselected
     * whenever the button bar is shown.
     */
    private var selectPosition = 0
    /**
     * Means that no row is selected; onCreate switches to it only when the button bar is hidden,
     * so no row starts highlighted.
     */
    val NO_POSITION = -1

    private var datas: List<ConditionKeyValue> = arrayListOf()//数据
    private var buttonShow: Boolean = true//按钮是否显示
    /**
     * Receives the chosen entry and its index; the default does nothing, so a pick made before
     * setCallback is called is simply dropped.
     */
    var linsener: ((ConditionKeyValue,Int) -> Unit) = { _, _->}//点击事件回调
    fun setCallback(l: ((ConditionKeyValue,Int) -> Unit)) {
        this.linsener = l
    }

    /**
     * Entry that the confirm button hands to linsener; it is set by a tap or, when the view is
     * created, from the preselected index.
     */
    private var selectBean :ConditionKeyValue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogFragment)
        // An instance the system re-creates (rotation, process restore) has lost the list and
        // callback its caller set, so it closes at once; a new tap on the row opens a fresh one.
        if (savedInstanceState != null) dismiss()
        val bt = arguments
        if (buttonShow) {
            selectPosition = selectPosition
        } else {
            selectPosition = NO_POSITION
        }

    }
    private lateinit var binding: FragmentDialogBottomDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_bottom_dialog,
            container,
            false
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            val display = window.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height: Int
            if (buttonShow) {
                // With the bar shown and more than two entries, the window is fixed at four 60dp
                // rows (240dp); otherwise its height is left as the style gives it.
                if (datas.size > 2) {
                    height = 60f.dp2px() * 4
                    params.height = height
                }
            }
            params.width = size.x
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            if (buttonShow) {
                clButton.visibility = View.VISIBLE
            } else {
                clButton.visibility = View.GONE
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDetermine.setOnClickListener {
                // Confirming with nothing selected shows a toast and leaves the dialog open.
                if (selectBean == null) {
                    "请选择".showToast()
                    return@setOnClickListener
                }else{
                    linsener(selectBean!!,selectPosition)
                }
                dismiss()
            }
            val itemAdapter = object : BaseQuickAdapter<ConditionKeyValue, BaseDataBindingHolder<ItemBottomDialogListBinding>>(R.layout.item_bottom_dialog_list) {
                override fun convert(holder: BaseDataBindingHolder<ItemBottomDialogListBinding>, item: ConditionKeyValue) {
                    holder.dataBinding?.tvBottomDialogList?.text = item.show
                    this@BottomDialogDialogFragment.context?.let {
                        // Each row's colour is set again on every bind, so the
                        // notifyDataSetChanged call after a tap moves the accent colour to the
                        // newly selected row.
                        if (selectPosition == getItemPosition(item)) {
                            holder.dataBinding?.tvBottomDialogList?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            holder.dataBinding?.tvBottomDialogList?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_333
                                )
                            )
                        }
                    }
                }
            }
            itemAdapter.setOnItemClickListener { _, _, position ->
                selectPosition = position
                // The adapter was filled from this same datas list, so the click position indexes
                // both.
                selectBean = datas[position]
                if (buttonShow) {
                    itemAdapter.notifyDataSetChanged()
                } else {
                    linsener(datas[position],selectPosition)
                    dismiss()
                }

            }
            itemAdapter.setList(datas)
            rvJointlyOrganizeEventFD.adapter = itemAdapter
            // The isNotEmpty guard keeps an empty list from throwing on index 0; for example, with
            // the bar shown and three entries, selectBean becomes datas[0], so confirming without
            // a tap returns the first entry.
            if (selectPosition != NO_POSITION && datas.isNotEmpty()) {
                selectBean = datas[selectPosition]
            }
        }
    }
    companion object{
        /**
         * z defaults to true, so the button bar shows unless the caller passes false; call
         * setCallback on the returned instance to receive the result.
         */
        fun show(
            mFragmentManager:FragmentManager, tag: String,
            list:List<ConditionKeyValue>,
            z:Boolean = true,
        ): BottomDialogDialogFragment {
            val dialogFragment = BottomDialogDialogFragment()
            dialogFragment.datas = list
            dialogFragment.buttonShow = z
            dialogFragment.show(mFragmentManager, tag)
            return dialogFragment
        }
    }
}
