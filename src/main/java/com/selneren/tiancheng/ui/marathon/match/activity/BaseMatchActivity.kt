/*
 * Serves as a base for match screens, holding one shared UniversalItemAdapter whose items drive
 * the unsaved-changes check on back. It sets a white status bar and window background, wires a
 * collapsing toolbar's arrow and close icon, and formats Calendar dates through DateUtils2.
 * Subclasses call setupToolbar with their toolbar binding. The arrow goes through onBackPressed
 * and so through the confirmation dialog, while the close icon opens MainActivity without asking.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import app.common2.DialogUtils
import listener.ConfirmListener
import ui.universal.UniversalItemAdapter
import com.selneren.tiancheng.utils.DateUtils2
import java.util.Calendar

open class BaseMatchActivity: BaseActivity() {
    /**
     * Created on first access; subclasses fill and display this instance, and isUnchanged reads
     * the same items.
     */
    val universalAdapter by lazy {
        UniversalItemAdapter()
    }

    /**
     * 所有条目均未填写内容时返回 true
     */
    open fun isUnchanged(): Boolean {
        // The return exits isUnchanged from inside the inline forEach at the first item with
        // content; an empty list yields true.
        universalAdapter.items.forEach { item ->
            if(item.validateContent(false)){
                return false
            }
        }
        return true
    }

    /**
     * 处理返回按钮点击事件，有未保存的内容时显示确认对话框
     */
    override fun onBackPressed() {
        if(isUnchanged()) {
            super.onBackPressed()
        } else {
            DialogUtils.showConfirm(
                context = this,
                title = "当前信息未保存，是否确定返回？",
                listener = object : ConfirmListener {
                    override fun onConfirm() {
                        // Targets the superclass implementation directly, because calling
                        // onBackPressed() would re-enter this override and reopen the dialog.
                        super@BaseMatchActivity.onBackPressed()
                    }
                }
            )
        }
    }

    /**
     * The title is set after setSupportActionBar, so it is applied to the toolbar just installed
     * as the action bar.
     */
    fun setupToolbar(toolbarEventInfo: LayoutDefaultCollapseToolbarBinding, titleRes: Int) {
        // 设置工具栏
        setSupportActionBar(toolbarEventInfo.detailToolbar)

        // 设置工具栏点击事件
        toolbarEventInfo.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        toolbarEventInfo.ivMiniClose.setOnClickListener(this::onCloseClick)

        // 设置标题
        setTitle(titleRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.text_color_white)
        // Also paints the window background white, not just the status bar.
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.text_color_white)))
    }

    /**
     * 处理导航按钮点击事件
     */
    protected fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * 处理关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        MainActivity.start(this)
    }

    fun formatDate(calendar: Calendar): String {
        return DateUtils2.format(calendar.time)
    }

    fun formatDateIso(calendar: Calendar): String {
        // Formats with a fixed pattern: four-digit year, two-digit month and two-digit day, joined
        // by hyphens. formatDate above leaves the pattern to DateUtils2.
        return DateUtils2.format(calendar.time, "yyyy-MM-dd")
    }

}
