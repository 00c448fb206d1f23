/*
 * Shown after a company submission, this screen's only way onward is the complete button, which
 * opens MainActivity, because the back key is consumed. Views are looked up through getCachedView,
 * which stores findViewById results by id.
 */
package com.selneren.tiancheng.ui.certification.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.mobile.auth.R
import com.synonor.common.widget.view.widget.RoundTextView
import com.selneren.tiancheng.ui.main.activity.MainActivity
import base.BaseActivity
import utils.ActivityNavigator
import androidx.core.content.ContextCompat
import titlebar.TitleBar
import java.util.LinkedHashMap

class SubmitAptitudeActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context?) {
            context?.let { ActivityNavigator.start(it, SubmitAptitudeActivity::class.java) }
        }
    }

    fun goToMain(view: View) {
        MainActivity.start(this)
    }

    override fun setupTitle() {
        TitleBar.Builder(this).setLeftIconRes(0).setTitle("资质审核").build().let { mToolBar ->
            mToolBar.titleView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    override fun setupViews() {
        (getCachedView(com.selneren.tiancheng.R.id.bt_complete) as RoundTextView).setOnClickListener { goToMain(it) }
    }

    /**
     * Returning true for the back key consumes it, so back never leaves this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = when {
        keyCode == KeyEvent.KEYCODE_BACK -> true
        else -> super.onKeyDown(keyCode, event)
    }

    /**
     * The layout and the title colour come from com.mobile.auth.R, while the button id comes from
     * the app's own R.
     */
    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_submit_aptitude

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * A null lookup is not stored, so a missing view is searched for again on every call.
     */
    fun getCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
