/*
 * Hosts the race list screen. It paints the window background, attaches a RaceListFragment built
 * from the launching intent's extras to the content area, and shows a title bar. Both launchers
 * put an int under "fromSource", which the fragment reads back. start passes the caller's value
 * through ActivityNavigator. startForResult always sends 0, so tapping a race returns it to the
 * calling activity.
 */
package com.selneren.tiancheng.ui.rece.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selneren.tiancheng.ui.rece.fragment.RaceListFragment
import com.synonor.base.fragment.BaseFragment
import base.BaseActivity
import utils.ActivityNavigator
import utils.FragmentUtils
import titlebar.TitleBar
import com.selneren.tiancheng.R

class RaceListActivity : BaseActivity() {
    /**
     * The visible content comes from the fragment added to android.R.id.content, and the method
     * returns 0 instead of a layout id.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawableResource(R.color.page_background)
        FragmentUtils.addFragment(
            supportFragmentManager,
            BaseFragment.newInstance(
                RaceListFragment::class.java,
                intent.extras,
            ),
            android.R.id.content,
            false,
        )
        return 0
    }

    override fun initTitleBar() {
        TitleBar.Builder(this)
            .setTitle("赛事列表")
            .build()
    }

    companion object {
        /**
         * 启动界面
         *
         * @param context    上下文
         * @param fromSource 来源   = 0；点击条目返回所选赛事  不为 0 仅查看赛事列表
         */
        fun start(context: Context?, fromSource: Int) {
            // A null context makes the call a no-op.
            context ?: return
            val bundle = Bundle()
            bundle.putInt("fromSource", fromSource)
            ActivityNavigator.startActivity(
                bundle,
                context,
                RaceListActivity::class.java,
            )
        }

        /**
         * 启动界面,获取赛事返回信息
         *
         * @param activity    发起请求的界面
         * @param requestCode 请求码
         */
        fun startForResult(activity: Activity?, requestCode: Int) {
            activity ?: return
            // Sending 0 switches the fragment into picker mode, so a tapped row is delivered back
            // under this requestCode.
            activity.startActivityForResult(
                Intent(activity, RaceListActivity::class.java).putExtra("fromSource", 0),
                requestCode,
            )
        }
    }
}
