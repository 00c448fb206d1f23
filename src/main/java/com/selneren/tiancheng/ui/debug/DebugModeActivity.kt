/*
 * Lets a debug user switch the app between the four server flavors in FLAVORS, stored under
 * "DEBUG_MODE_FLAVOR" in SpUtils with "prod" as the default. initView reads the stored flavor and
 * checks its radio button. Checking that button fires onCheckedChanged, which sets selectedIndex
 * and calls applySelectedFlavor. skipFirstCheck swallows that first call. Later radio changes and
 * the confirm button apply the selection at once: the same flavor only closes the page, and a new
 * one resets saved data and restarts at login.
 */
package com.selneren.tiancheng.ui.debug

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import base.BaseActivity
import core.app.framework.http.ApiEngine
import util.ActivityHolder
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.SpUtils
import com.selneren.tiancheng.R
import com.synonor.account.activity.LoginActivity
import kotlinx.android.synthetic.main.activity_debug_mode.*

class DebugModeActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private var selectedIndex = 0
    // The order is a contract: each index must match the radio button at the same child position
    // in rg_environment and the index set in onCheckedChanged (beta 0, dev 1, stage 2, prod 3).
    private val FLAVORS = arrayOf("beta", "dev", "stage", "prod")

    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this)
            .setTitle("Debug 模式")
            .builder()
    }

    override fun initView() {
        rg_environment.setOnCheckedChangeListener(this)
        btn_confirm.setOnClickListener(this)
        btn_cancel.setOnClickListener(this)
        // indexOf turns the stored name into a child position, e.g. stored "stage" gives 2, so the
        // third radio button is checked.
        selectedIndex = FLAVORS.indexOf(
            SpUtils.get(
                "DEBUG_MODE_FLAVOR",
                "prod"
            )
        )
        (rg_environment.getChildAt(selectedIndex) as? RadioButton)?.isChecked = true
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_debug_mode
    }

    // The first applySelectedFlavor call after creation returns without effect, whatever triggered
    // it; it is meant to absorb the callback from the programmatic check in initView.
    private var skipFirstCheck = true
    fun applySelectedFlavor() {
        if (skipFirstCheck) {
            //跳过已选中的 radio button 检测
            skipFirstCheck = false
            return
        }
        // Picking the flavor already stored only closes this page and keeps all saved data.
        // Otherwise the new flavor is written only after SpUtils.clear(), so the clear
        // cannot erase it, and all open pages are closed before the login page starts.
        val currentFlavor =
            SpUtils.get("DEBUG_MODE_FLAVOR", "prod")
        // Example: stored "prod" and rb_dev picked gives selectedIndex 1 and flavor "dev", so the
        // reset path below runs.
        val flavor = FLAVORS[selectedIndex]
        if (currentFlavor == flavor) {
            finish()
            return
        }
        //清除 App 记录数据
        SpUtils.clear()
        //退出所有页面
        ActivityHolder.getInstance().finishAllActivity()
        //重新记录
        SpUtils.put("DEBUG_MODE_FLAVOR", flavor)
        //刷新 BaseURL
        ApiEngine.getNoCache().refreshBaseUrl()
        //跳转到登录页面
        LoginActivity.launch(this@DebugModeActivity)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each branch stores an index into FLAVORS, not the flavor string, so reordering FLAVORS
        // silently changes which environment each button selects.
        when (checkedId) {
            R.id.rb_prod -> {
                selectedIndex = 3
                applySelectedFlavor()
            }
            R.id.rb_beta -> {
                selectedIndex = 0
                applySelectedFlavor()
            }
            R.id.rb_stage -> {
                selectedIndex = 2
                applySelectedFlavor()
            }
            R.id.rb_dev -> {
                selectedIndex = 1
                applySelectedFlavor()
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Confirm re-applies the current selectedIndex; if a radio change already saved it,
            // the stored flavor now matches and the page just finishes.
            R.id.btn_confirm -> applySelectedFlavor()
            R.id.btn_cancel -> finish()
        }
    }
}
