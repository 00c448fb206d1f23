/*
 * Shows a bottom-anchored, single-choice list of NationListBean entries and reports the confirmed
 * entry through a callback. The companion show() hands the list to a new instance and displays it.
 * onStart sizes the window, and onViewCreated builds the adapter and wires the buttons. Taps
 * update selectPosition and selectBean, and confirm passes both to linsener, which callers set
 * through setCallback before the user confirms.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.NationListBean
import com.selneren.tiancheng.databinding.FragmentDialogBottomDialogBinding
import com.selneren.tiancheng.databinding.ItemBottomDialogListBinding
import util.DensityUtils
import utils.ToastUtils

class NationDialogFragment : DialogFragment(){

    private lateinit var binding: FragmentDialogBottomDialogBinding
    /**
     * Sentinel checked in onViewCreated; since selectPosition starts at 0, the check passes
     * whenever the list is non-empty.
     */
    val NO_POSITION = -1

    private var datas: List<NationListBean> = arrayListOf()
    /**
     * Index of the highlighted row, starting at 0, so the first entry is preselected.
     */
    private var selectPosition = 0
    /**
     * Stays null only when the list is empty; confirm then shows a toast instead of calling back.
     */
    private var selectBean: NationListBean? = null
    /**
     * Defaults to a no-op, so confirming without a set callback just closes the dialog.
     */
    var linsener: (bean: NationListBean, tag: Int) -> Unit = { _, _ -> }


    companion object {
        /**
         *  设置列表数据
         *
         * @param mFragmentManager
         * @param tag
         * @param list
         * @return
         */
        fun show(
            mFragmentManager: FragmentManager,
            tag: String,
            list: List<NationListBean>
        ): NationDialogFragment {
            val fragment = NationDialogFragment()
            // The list is held only in this field, not in arguments, so a recreated instance
            // closes itself (onCreate).
            fragment.datas = list
            fragment.show(mFragmentManager, tag)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        // An instance the system re-creates (rotation, process restore) has lost the list and
        // callback its caller set, so it closes at once; a new tap opens a fresh one.
        if (savedInstanceState != null) dismiss()
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bottom_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window: Window? = dialog?.window
        if (window != null) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.gravity = Gravity.BOTTOM
            val defaultDisplay: Display = window.windowManager.defaultDisplay
            val size = Point()
            defaultDisplay.getSize(size)
            // With more than two entries, the height is fixed to four 60dp rows, so 3 or 30
            // entries both give 240dp in pixels. With fewer, the layout's own height is kept.
            if (datas.size > 2) {
                attributes.height = DensityUtils.dp2px(60f) * 4
            }
            // Full display width, so the sheet spans the screen edge to edge.
            attributes.width = size.x
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //取消事件
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        //确定事件
        binding.tvDetermine.setOnClickListener {
            if (selectBean == null) {
                ToastUtils.show("请选择")
                return@setOnClickListener
            }
            // The second argument is the row index, not the tag string given to show().
            linsener(selectBean!!,selectPosition)
            dismiss()
        }

        val rvJointlyOrganizeEventFD = binding.rvJointlyOrganizeEventFD
        val adapter = object : BaseQuickAdapter<NationListBean, BaseDataBindingHolder<ItemBottomDialogListBinding>>(
            R.layout.item_bottom_dialog_list
        ){
            override fun convert(
                holder: BaseDataBindingHolder<ItemBottomDialogListBinding>,
                item: NationListBean
            ) {
                holder.dataBinding?.tvBottomDialogList?.text=item.cnName
                this@NationDialogFragment.context?.let {
                    // Rows are recolored on every bind, so only the row at selectPosition gets
                    // textColor and all others revert to black.
                    if (selectPosition ==getItemPosition(item)) {
                        holder.dataBinding?.tvBottomDialogList?.setTextColor(ContextCompat.getColor(it, R.color.textColor))
                    } else {
                        holder.dataBinding?.tvBottomDialogList?.setTextColor(ContextCompat.getColor(it, R.color.black))
                    }
                }

            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition = position
            selectBean = datas[position]
            // A full refresh redraws both the previously and the newly highlighted rows.
            adapter.notifyDataSetChanged()
        }
        // The adapter gets a copy, while clicks index into datas, so both lists must keep the same
        // order.
        adapter.setNewData(datas.toMutableList())
        rvJointlyOrganizeEventFD.adapter = adapter
        if (selectPosition != NO_POSITION && datas.isNotEmpty()) {
            // Seeds the preselected first entry, so confirming without tapping returns datas[0]
            // with index 0.
            selectBean = datas[selectPosition]
        }
    }

    /**
     * Replaces any earlier callback; call it on the instance returned by show().
     */
    fun setCallback(l: (bean: NationListBean, tag: Int) -> Unit) {
        linsener = l
    }
}
