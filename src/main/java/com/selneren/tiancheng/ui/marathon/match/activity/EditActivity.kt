/*
 * Edits a single text value for a caller. start() launches this screen for a result, passing a
 * title and the current text as extras, and onCreate shows them in the toolbar and in etContent.
 * Save returns the edited text under "RESULT_DATA" with RESULT_OK. The back arrow and close icon
 * both just call onBackPressed, so leaving without saving returns no data and the default canceled
 * result.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityEditBinding
import app.common.OutlineUtils
import util.DensityUtils

class EditActivity: BaseActivity() {
    lateinit var binding: ActivityEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.text_color_white)

        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarEdit.detailToolbar)
        // 设置工具栏
        binding.toolbarEdit.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        // 设置标题
        title = intent?.getStringExtra("EXTRA_TITLE")
        // 设置右上角关闭按钮
        binding.toolbarEdit.ivMiniClose.setOnClickListener(this::onCloseClick)

        binding.etContent.apply {
            // A null content extra leaves the field empty.
            setText(intent?.getStringExtra("EXTRA_CONTENT"))
            OutlineUtils.applyRoundOutline(this, DensityUtils.dp(13f))
        }

        binding.btnSave.setOnClickListener{ onSaveClick(binding, it) }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(binding: ActivityEditBinding, view: View) {
        val intent = Intent().apply {
            // Takes whatever is in the field at the moment of tapping, including an empty string.
            putExtra("RESULT_DATA", binding.etContent.text.toString())
        }
        setResult(RESULT_OK, intent)
        // Finishing right after setResult delivers the result to the caller's onActivityResult
        // under the original requestCode.
        finish()
    }

    companion object {
        fun start(
            activity: AppCompatActivity,
            title: String,
            content: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, EditActivity::class.java).apply {
                putExtra("EXTRA_TITLE", title)
                putExtra("EXTRA_CONTENT", content)
            }
            // The caller tells results apart by requestCode, so each field edited through this
            // screen needs its own code.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
