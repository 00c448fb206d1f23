/*
 * Shows a list of ConditionKeyValue entries as a full-width bottom sheet and reports the chosen
 * entry, with its position, through a callback. showDialog stores the list and the buttonShow mode
 * before showing the fragment, and the lifecycle methods read them later: onCreate picks the
 * initial selection, onStart sizes the window, and onViewCreated builds the adapter and the button
 * row. With buttonShow, a tap only moves the highlight and the confirm button delivers the choice.
 * Without it, a tap delivers the choice and closes the sheet at once.
 */
package com.synonor.authentication.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.ConditionKeyValue
import com.synonor.authentication.databinding.FragmentDialogBottomDialogBinding
import com.selneren.tiancheng.databinding.ItemBottomDialogListBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import util.DensityUtils
import utils.ToastUtils

/**
 * 自定义dialog
 */
class BottomDialogDialogFragment: DialogFragment(){
    private lateinit var binding: FragmentDialogBottomDialogBinding
    private var selectBean: ConditionKeyValue? = null
    private var selectPosition: Int = 0
    val NO_POSITION = -1
    private var datas: MutableList<ConditionKeyValue> = mutableListOf()
    private var buttonShow = true
    /**
     * Called with the chosen entry and its position. The default does nothing, so results are
     * dropped unless setCallback or a direct assignment replaces it.
     */
    var linsener: (ConditionKeyValue,Int) -> Unit = { s, i->
    }
    fun setCallback(l: (ConditionKeyValue,Int) -> Unit){
        linsener = l
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
        // An instance the system re-creates (rotation, process restore) has lost the list and
        // callback its caller set, so it closes at once; a new tap on the row opens a fresh one.
        if (savedInstanceState != null) dismiss()
        val arguments = arguments
        // In button mode the first row (index 0) starts selected. In tap-to-pick mode no row
        // starts selected, so none is highlighted. buttonShow is already set here because
        // showDialog assigns it before show commits the fragment.
        selectPosition = if (buttonShow) selectPosition else NO_POSITION
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.let { dialogWindow ->
            val attributes = dialogWindow.attributes
            attributes.gravity = Gravity.BOTTOM
            val windowManager = dialogWindow.windowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            // The height is capped only when buttons are shown and there are three or more rows,
            // at 3.5 times DensityUtils.dp2px(60f); otherwise the window keeps the layout's
            // height. The width always matches the display width.
            if (buttonShow && datas.size > 2){
                attributes.height = (3.5 * DensityUtils.dp2px(60f)).toInt()
            }
            attributes.width = point.x
            dialogWindow.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if (buttonShow){
                clButton.visibility = View.VISIBLE
            }else{
                clButton.visibility = View.GONE
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDetermine.setOnClickListener {
                // This stays null only when no row was tapped and nothing was preselected, for
                // example with an empty list.
                if (selectBean == null){
                    ToastUtils.showToast("请选择")
                } else {
                    linsener.invoke(selectBean!!,selectPosition)
                    dismiss()
                }
            }
            rvJointlyOrganizeEventFD.adapter = object : BaseQuickAdapter<ConditionKeyValue, BaseViewHolder>(
                R.layout.item_bottom_dialog_list) {
                override fun onCreateDefViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder {
                    return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(ItemBottomDialogListBinding::bind)
                }

                override fun convert(holder: BaseViewHolder, item: ConditionKeyValue) {
                    holder.getBinding<ItemBottomDialogListBinding>()?.apply {
                        tvBottomDialogList.text = item.show
                        this@BottomDialogDialogFragment.context?.let {
                            // Each bind recolors the row: the selected position gets
                            // authentication_color_252631 and every other row gets
                            // authentication_color_999999. With NO_POSITION, no row matches.
                            if (selectPosition == getItemPosition(item)){
                                tvBottomDialogList.setTextColor(ContextCompat.getColor(it,R.color.authentication_color_252631))
                            }else
                                tvBottomDialogList.setTextColor(ContextCompat.getColor(it,R.color.authentication_color_999999))
                        }
                    }
                }
            }.apply {
                // In button mode the tap only records the choice and rebinds all rows to move the
                // highlight. Otherwise it reports the choice at once and closes the sheet.
                setOnItemClickListener { adapter, view, position ->
                    selectPosition = position
                    selectBean =  datas[position]
                    if (buttonShow){
                        notifyDataSetChanged()
                    }else{
                        linsener.invoke(selectBean!!,selectPosition)
                        dismiss()
                    }
                }
                setList(datas)
            }
        }
        // Sets the preselected entry, so confirming without a tap returns datas[0]. This is
        // skipped for NO_POSITION or an empty list, where index 0 would throw.
        if (selectPosition != NO_POSITION && datas.isNotEmpty()){
            selectBean = datas[selectPosition]
        }
    }


    companion object {
        fun showDialog(
            mFragmentManager: FragmentManager, tag: String, list: MutableList<ConditionKeyValue>,buttonShow: Boolean = true
        ): BottomDialogDialogFragment  =
            BottomDialogDialogFragment().apply {
                // The fields are set before show so that onCreate, onStart and onViewCreated,
                // which run after the transaction commits, read the caller's list and mode.
                datas = list
                this.buttonShow = buttonShow
                show(mFragmentManager, tag)
            }
    }
}
