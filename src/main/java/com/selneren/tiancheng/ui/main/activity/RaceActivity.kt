/*
 * Shows activity_race edge to edge, with the layout drawn under a transparent status bar, and
 * passes activity results on to the fragments it holds.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import base.BaseActivity
import utils.ActivityNavigator
import com.selneren.tiancheng.R

class RaceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_race)
        val decorView = window.decorView
        decorView.fitsSystemWindows = true
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend under the status bar,
        // which is then made transparent. fitsSystemWindows on the decor view applies the system
        // insets as padding.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // Only RESULT_OK results reach the fragments. Each fragment attached to
        // supportFragmentManager receives them, whatever the request code.
        for (fragment in supportFragmentManager.fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun start(context: Context) {
            ActivityNavigator.navigate(context, RaceActivity::class.java)
        }
    }
}
