/*
 * Shows a four-page welcome pager and then sends the user on. initData builds one WelcomeBean per
 * page from three parallel resource lists and marks only the last page as the entry page. initView
 * attaches the lazily created adapter to the ViewPager2, and the adapter binds the bean for each
 * position. On the entry page the indicator image goes into the enter view; tapping that view
 * opens the main page if LoginManager reports a login, or the login page otherwise, and then
 * finishes this activity.
 */
package com.selneren.tiancheng.ui.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.WelcomeBean
import com.synonor.account.activity.LoginActivity
import com.selneren.tiancheng.ui.main.activity.MainActivity

class WelcomeActivity : BaseActivity() {
    private val welcomeItems = mutableListOf<WelcomeBean>();
    //供循环取出
    private val pageCount = 4
    private val textIds = arrayListOf(
        R.mipmap.lauch_des1, R.mipmap.lauch_des2,
        R.mipmap.lauch_des3, R.mipmap.lauch_des4
    )
    private val imageIds =
        arrayListOf(
            R.mipmap.lauch_img1, R.mipmap.lauch_img2,
            R.mipmap.lauch_img3, R.mipmap.lanch_img4
        )
    private val indicatorIds = arrayListOf(
        R.mipmap.icon_dots1, R.mipmap.icon_dots2,
        R.mipmap.icon_dots3, R.mipmap.icon_dots_enter
    )



    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the pages draw under
     * the system bars; setTheme only affects views inflated after it is called.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setTheme(R.style.splash)
        return R.layout.activity_welcome
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With pageCount 4, indexes 0 to 2 use the three-argument constructor and index 3 gets
        // enter = true, making the fourth page the only one with the enter image.
        for (index in 0 until pageCount) {
            if (index == pageCount - 1) {
                val welcomeBean =
                    WelcomeBean(textIds[index], imageIds[index], indicatorIds[index], true)
                welcomeItems.add(welcomeBean)
            } else {
                val welcomeBean = WelcomeBean(textIds[index], imageIds[index], indicatorIds[index])
                welcomeItems.add(welcomeBean)
            }


        }
    }





    /**
     * The adapter reads welcomeItems live and nothing calls notifyDataSetChanged, so the list must
     * already be filled when the pager first lays out.
     */
    override fun initView() {
        super.initView()
        val viewPager = findViewById<ViewPager2>(R.id.vp_welcome)
        viewPager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private val adapter: WelcomeAdapter by lazy {
        WelcomeAdapter()
    }

    inner class WelcomeAdapter : RecyclerView.Adapter<WelcomeViewHolder>() {
        override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
            holder.bind(welcomeItems[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
            // attachToRoot must be false: the RecyclerView inside ViewPager2 adds the item view
            // itself, and parent is passed only to resolve layout params.
            val itemView = LayoutInflater.from(this@WelcomeActivity)
                .inflate(R.layout.item_db_welcome, parent, false)
            return WelcomeViewHolder(itemView)

        }

        override fun getItemCount(): Int {
            return welcomeItems.size
        }

    }

    inner class WelcomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are recycled between pages, so each branch clears the image view it does not
         * use; otherwise a previous page's indicator or enter image could stay visible.
         */
        fun bind(item: WelcomeBean) {
            itemView.findViewById<ImageView>(R.id.iv_welcome1).setImageResource(item.textid)
            itemView.findViewById<ImageView>(R.id.iv_welcome2).setImageResource(item.imageId)
            if (item.enter) {
                itemView.findViewById<ImageView>(R.id.iv_welcome_enter)
                    .setImageResource(item.indicatorId)
                itemView.findViewById<ImageView>(R.id.iv_welcome3).setImageDrawable(null)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_welcome_enter).setImageDrawable(null)
                itemView.findViewById<ImageView>(R.id.iv_welcome3)
                    .setImageResource(item.indicatorId)
            }
            //进入按钮添加点击事件
            itemView.findViewById<ImageView>(R.id.iv_welcome_enter).setOnClickListener {
                //如果已经登录，跳转到主页，否则跳转到登录中心
                if (LoginManager.isLoggedIn()) {
                    MainActivity.start(this@WelcomeActivity)
                } else {
                    LoginActivity.launch(this@WelcomeActivity)
                }
                //销毁该页面
                this@WelcomeActivity.finish()
            }


        }

    }



}
