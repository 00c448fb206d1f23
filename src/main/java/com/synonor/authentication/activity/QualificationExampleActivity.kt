/*
 * Shows an example image for one of three certificate types, chosen by the EXTRA_TYPE integer: 1
 * organization code, 2 principal list, 3 management rules. initArgs reads the type, and
 * initToolbar and initViews each map it to a title and a drawable. Any other value gives an empty
 * title and resource 0.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityQualificationExampleBinding
import base.BaseActivity
import utils.ActivityNavigator
import titlebar.TitleBar

/**
 * 证件示例
 *
 * 1-组织机构代码证
 * 2-主要负责人名单
 * 3-单位管理制度
 */
class QualificationExampleActivity : BaseActivity() {

    private val binding by lazy {
        ActivityQualificationExampleBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private var type: Int? = 0

    override fun initArgs(bundle: Bundle?) {
        // Reads the type from the intent, defaulting to 0 when the extra is absent; a null intent
        // leaves type null, which also falls through to the else branches.
        type = intent?.getIntExtra("EXTRA_TYPE", 0)
    }

    override fun initToolbar() {
        val title = when (type) {
            1 -> {
                "组织机构"
            }
            2 -> {
                "主要负责人名单"
            }
            3 -> {
                "单位管理制度"
            }
            else -> ""
        }
        TitleBar.Builder(this)
            .setTitle(title)
            .build()
    }

    override fun initViews() {
        val drawable = when (type) {
            1 -> {
                R.drawable.icon_example_organization
            }
            2 -> {
                R.drawable.icon_example_principal
            }
            3 -> {
                R.drawable.icon_example_regulation
            }
            else -> 0
        }
        binding.image.setImageResource(drawable)
    }

    companion object Launcher {
        /**
         * Passes the type in a bundle under EXTRA_TYPE, the key initArgs reads.
         */
        fun start(context: Context?, type: Int) {
            ActivityNavigator.startWithBundle(
                bundleOf(
                    "EXTRA_TYPE" to type
                ),
                context,
                QualificationExampleActivity::class.java
            )
        }
    }
}
