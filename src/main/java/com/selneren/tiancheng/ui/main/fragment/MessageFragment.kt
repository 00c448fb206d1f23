/*
 * Shows the user's message list on top of BaseListFragment. This fragment supplies the layout, the
 * loader, the adapter and the divider, and the base class loads and shows the list and its error
 * page. initView makes detail_toolbar the action bar with a fixed title. It also hides the
 * navigation icon of the toolbar with id toolbar and the close icon. Tapping a row opens the
 * message detail and hides that row's unread dot.
 */
package com.selneren.tiancheng.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.list.MessageAdapter
import app.common.StatusBarPadding
import app.loader.MessageListLoader
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MessageItemBean
import com.selneren.tiancheng.ui.msg.MessageDetailActivity
import com.synonor.base.wiget.MarginDividerDecoration
import com.synonor.common.listpage.BaseListFragment
import com.synonor.network.responseHandle.ApiException
import util.AppContextHolder

class MessageFragment : BaseListFragment<MessageItemBean, MessageListLoader, MessageAdapter>() {

    /**
     * After the base class handles the error, the error view is given the page background color.
     * This step is skipped when the error view or the activity is null.
     */
    override fun handleError(apiException: ApiException) {
        super.handleError(apiException)
        //修改错误页的背景颜色
        if (mErrorView != null) {
            val activity = attachActivity
            if (activity != null) {
                mErrorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.page_background))
            }
        }
    }

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_message

    override fun createPresenter(): MessageListLoader = MessageListLoader(this)

    override fun createAdapter(): MessageAdapter = MessageAdapter()


    override fun initView(view: View?) {
        super.initView(view)
        StatusBarPadding.applyStatusBarPadding(
            attachActivity!!,
            requireView().findViewById(R.id.detail_toolbar))
        attachActivity?.setSupportActionBar(
            requireView().findViewById<Toolbar>(R.id.detail_toolbar)
        )
        //设置标题
        attachActivity?.title = "我的消息"
        requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
        requireView().findViewById<ImageView>(R.id.ivMiniClose).visibility = View.GONE

        // The tapped item is read from the adapter data by position. Its id goes through toString,
        // so a null item passes the text "null". Only the row's view loses its dot; the item in
        // the data is not changed.
        mListAdapter?.setOnItemClickListener { adapter, view, position ->
            // 获取当前点击项的数据
            val item = mListAdapter?.data?.get(position)
            MessageDetailActivity.start(
                attachActivity,
                item?.id.toString(),
                item?.title,
                item?.detail
            )
            view.findViewById<View>(R.id.point_message).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The divider uses the list_divider color and the list_divider_size dimension. It is also
     * drawn above the first item.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MarginDividerDecoration.MarginDividerBuilder(attachActivity)
            .provider(AppContextHolder.getResources().getColor(R.color.list_divider))
            .dividerSize(R.dimen.list_divider_size)
            .showFirstDivider()
            .build()
    }

}
