/*
 * Shows the workbench screen by inflating its layout and tinting the status bar with the primary
 * colour. Other screens open it through start, which passes only a Context and hands the launch to
 * ActivityNavigator.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selneren.tiancheng.R
import utils.ActivityNavigator

class WorkbenchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workbench)
        window.statusBarColor = ContextCompat.getColor(this,R.color.primaryDefault)
    }

    companion object {
        fun start(context: Context) {
            ActivityNavigator.startActivity(context, WorkbenchActivity::class.java)
        }
    }
}
