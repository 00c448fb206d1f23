package com.selneren.tiancheng.ui.main.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MessageItemBean
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.msg.MessageDetailActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestAccounts
import testsupport.TestServer

/** The 消息 tab: the account's system messages with unread dots; opening one marks it read on the server. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    private fun openMessages(main: MainActivity): MessageFragment {
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val messages = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first()
        waitFor("messages") { messages.mListAdapter?.data?.isNotEmpty() == true }
        return messages
    }

    /** The unread dot of the i-th message as its row shows it now. */
    private fun dot(messages: MessageFragment, i: Int): Int {
        val adapter = messages.mListAdapter
        val row = messages.mRecyclerView.findViewHolderForAdapterPosition(adapter.headerLayoutCount + i)
            ?: adapter.createViewHolder(messages.mRecyclerView, adapter.getItemViewType(adapter.headerLayoutCount + i))
                .also { adapter.onBindViewHolder(it, adapter.headerLayoutCount + i) }
        return row.itemView.findViewById<View>(R.id.point_message).visibility
    }

    @Test
    fun openingAMessageShowsItAndMarksItRead() {
        TestAccounts.login("13929300001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messages = openMessages(main)
        // Broadcasts whose time has come, newest first; the scheduled one is not among them.
        assertEquals(listOf("系统升级通知", "隐私政策更新"), messages.mListAdapter.data.map { (it as MessageItemBean).title })
        assertEquals(View.VISIBLE, dot(messages, 0))

        messages.mRecyclerView.findViewHolderForAdapterPosition(messages.mListAdapter.headerLayoutCount)!!.itemView.performClick()
        val detail = next<MessageDetailActivity>(main)
        assertEquals("系统升级通知", detail.findViewById<TextView>(R.id.tv_msgTitle).text.toString())
        assertEquals(View.GONE, dot(messages, 0))

        // The server keeps the read state: a new Main shows the message without its dot, the other one still with it.
        TestServer.settle()
        val again = openMessages(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(View.GONE, dot(again, 0))
        assertEquals(View.VISIBLE, dot(again, 1))
    }
}
