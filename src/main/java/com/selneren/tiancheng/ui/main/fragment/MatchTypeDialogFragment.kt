/*
 * A full-width dialog pinned to the bottom of the screen that asks the user to pick one of three
 * tabs and one option from that tab's wheel, then returns both choices as two ints. The caller
 * opens it with createAndShow and sets the callback on the returned instance. onViewCreated wires
 * the tabs, the three wheels and the two buttons. Tapping a tab goes through setSelect, which
 * shows only that tab's wheel and updates authenticationType and gradeSpecificType. Scrolling a
 * wheel overwrites gradeSpecificType. Confirm passes both values to linsener and closes the
 * dialog.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.adapter.list.ConditionAdapter
import app.common.RegistrationFormData
import com.mobile.auth.R
import com.selneren.tiancheng.databinding.FragmentDialogMatchTypeBinding
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.contrarywind.view.WheelView

class MatchTypeDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogMatchTypeBinding

    /**
     * Each adapter is created on first use, when onViewCreated assigns it to its wheel. The
     * listeners and setSelect parse each item's value text as an Int.
     */
    private val mAdapter1 by lazy { ConditionAdapter(RegistrationFormData.getRaceGradeOptions()) }
    private val mAdapter2 by lazy { ConditionAdapter(RegistrationFormData.getRaceTypeOptions()) }
    private val mAdapter3 by lazy { ConditionAdapter(RegistrationFormData.getRaceTypeOptions()) }

    /**
     * First callback value. setSelect sets it to 1, 2 or 3 for tabs 0, 1 and 2. It starts at 1, so
     * confirming without tapping a tab reports 1.
     */
    private var authenticationType = 1

    /**
     * Second callback value. All three wheels write this one field, and selecting a tab reloads it
     * from that tab's wheel. It stays 2 until any wheel is scrolled or a tab is selected.
     */
    private var gradeSpecificType = 2

    /**
     * Called once, on confirm, with (authenticationType, gradeSpecificType). The default does
     * nothing, so confirming with no callback set just closes the dialog.
     */
    var linsener: (Int, Int) -> Unit = { _, _ -> }

    fun setCallback(l: (Int, Int) -> Unit) {
        linsener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MatchTypeDialog)
        // An instance the system re-creates (rotation, process restore) has lost the callback its
        // caller set, so it closes at once; a new tap opens a fresh one.
        if (savedInstanceState != null) dismiss()
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDialogMatchTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The window is adjusted here because the dialog window exists by onStart. Its width is set to
     * the display width in pixels from getSize, so a display 1080 pixels wide gives params.width
     * 1080. The height keeps whatever the attributes already held.
     */
    override fun onStart() {
        super.onStart()
        // 获取对话框的 Window 对象
        val window = dialog?.window

        // 设置对话框的底部对齐
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            val size = Point()
            val display: Display = it.windowManager.defaultDisplay
            display.getSize(size)
            // 设置对话框的宽度为屏幕宽度
            params.width = size.x
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener { dismiss() }
        // Cancel closes without calling linsener. Confirm reports the current pair and then
        // closes.
        binding.tvDetermine.setOnClickListener {
            linsener.invoke(authenticationType, gradeSpecificType)
            dismiss()
        }
        binding.tvMarathon.setOnClickListener { setSelect(0) }
        binding.tvCrossCountry.setOnClickListener { setSelect(1) }
        binding.tvHiking.setOnClickListener { setSelect(2) }
        // All three wheels get the same styling and start at item 0. Only their adapters differ.
        binding.options1.apply {
            adapter = mAdapter1
            currentItem = 0//初始化时显示的数据
            setCyclic(false)//不循环滚动
            setIsOptions(true)
            setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_cancel_text))//未被选中的颜色
            setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.picker_confirm_text))//被选中的颜色
            setDividerColor(ContextCompat.getColor(requireContext(), R.color.wheel_divider))//分割线颜色
            setLineSpacingMultiplier(2f)//行间距
            setDividerType(WheelView.DividerType.RECT)//设置分割线的类型
            setTextSize(16f)//显示字体大小
        }
        binding.options2.apply {
            adapter = mAdapter2
            currentItem = 0//初始化时显示的数据
            setCyclic(false)//不循环滚动
            setIsOptions(true)
            setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_cancel_text))//未被选中的颜色
            setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.picker_confirm_text))//被选中的颜色
            setDividerColor(ContextCompat.getColor(requireContext(), R.color.wheel_divider))//分割线颜色
            setLineSpacingMultiplier(2f)//行间距
            setDividerType(WheelView.DividerType.RECT)//设置分割线的类型
            setTextSize(16f)//显示字体大小
        }
        binding.options3.apply {
            adapter = mAdapter3
            currentItem = 0//初始化时显示的数据
            setCyclic(false)//不循环滚动
            setIsOptions(true)
            setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_cancel_text))//未被选中的颜色
            setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.picker_confirm_text))//被选中的颜色
            setDividerColor(ContextCompat.getColor(requireContext(), R.color.wheel_divider))//分割线颜色
            setLineSpacingMultiplier(2f)//行间距
            setDividerType(WheelView.DividerType.RECT)//设置分割线的类型
            setTextSize(16f)//显示字体大小
        }
        // Each listener writes the shared gradeSpecificType, whichever tab is showing. Text that
        // does not parse as an Int becomes 0, so "3" gives 3 and "abc" gives 0.
        binding.options1.setOnItemSelectedListener { index ->
            gradeSpecificType = mAdapter1.items[index].value.toIntOrNull() ?: 0
        }
        binding.options2.setOnItemSelectedListener { index ->
            gradeSpecificType = mAdapter2.items[index].value.toIntOrNull() ?: 0
        }
        binding.options3.setOnItemSelectedListener { index ->
            gradeSpecificType = mAdapter3.items[index].value.toIntOrNull() ?: 0
        }
    }

    /**
     * Every tab is reset and every wheel and indicator is hidden first, then only the chosen one
     * is restored. Indexes 0 to 2 therefore leave exactly one wheel visible. Any other index
     * leaves all of them hidden and both values unchanged.
     */
    private fun setSelect(index: Int) {
        val activeColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val inactiveColor = ContextCompat.getColor(requireContext(), R.color.match_type_inactive_text)

        binding.tvMarathon.setTextColor(inactiveColor)
        binding.tvMarathon.setBackgroundResource(0)
        binding.tvCrossCountry.setTextColor(inactiveColor)
        binding.tvCrossCountry.setBackgroundResource(0)
        binding.tvHiking.setTextColor(inactiveColor)
        binding.tvHiking.setBackgroundResource(0)
        //初始
        binding.options1.visibility = View.GONE
        binding.options2.visibility = View.GONE
        binding.options3.visibility = View.GONE
        binding.viewMarathon.visibility = View.GONE
        binding.viewCrossCountry.visibility = View.GONE
        binding.viewHiking.visibility = View.GONE
        //修改样式
        when (index) {
            0 -> {
                binding.tvMarathon.setTextColor(activeColor)
                binding.tvMarathon.setBackgroundResource(R.drawable.bg_match_type_selected)
                binding.options1.visibility = View.VISIBLE
                binding.viewMarathon.visibility = View.VISIBLE
                authenticationType = 1
                // gradeSpecificType is reloaded from the wheel that is now visible, because the
                // last scroll may have been on another tab's wheel. For example, scroll wheel 1,
                // then tap tab 0: the value comes from options1.currentItem, not from the scroll.
                gradeSpecificType = mAdapter1.items[binding.options1.currentItem].value.toIntOrNull() ?: 0
            }
            1 -> {
                binding.tvCrossCountry.setTextColor(activeColor)
                binding.tvCrossCountry.setBackgroundResource(R.drawable.bg_match_type_selected)
                binding.options2.visibility = View.VISIBLE
                binding.viewCrossCountry.visibility = View.VISIBLE
                authenticationType = 2
                gradeSpecificType = mAdapter2.items[binding.options2.currentItem].value.toIntOrNull() ?: 0
            }
            2 -> {
                binding.tvHiking.setTextColor(activeColor)
                binding.tvHiking.setBackgroundResource(R.drawable.bg_match_type_selected)
                binding.options3.visibility = View.VISIBLE
                binding.viewHiking.visibility = View.VISIBLE
                authenticationType = 3
                gradeSpecificType = mAdapter3.items[binding.options3.currentItem].value.toIntOrNull() ?: 0
            }
        }
    }

    companion object {
        /**
         * The dialog is shown before the function returns, and the instance is returned so the
         * caller can set its callback. No arguments are passed to it.
         */
        fun createAndShow(mFragmentManager: FragmentManager, tag: String): MatchTypeDialogFragment {
            return MatchTypeDialogFragment().apply {
                show(mFragmentManager, tag)
            }
        }
    }
}
