/*
 * Shows one system message whose title and body arrive as intent extras, and reports its id to the
 * server through readSysMessage while the views are set up. The companion start method packs the
 * id, title and body into a bundle under fixed keys, and readArguments reads the same keys back
 * from the intent, so the two must stay in step. initViews relies on readArguments having filled
 * the fields first, and a text view shows nothing for any field that is still null.
 */
package com.selneren.tiancheng.ui.msg

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import api.NetworkModule
import app.network.JsonRequestBuilder
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import titlebar.TitleBar

class MessageDetailActivity : BaseActivity() {
    private var msgId: String? = null
    private var messageTitle: String? = null
    private var messageDetail: String? = null

    /**
     * The bundle parameter is not used: values come from the launching intent, and a missing key
     * yields null.
     */
    override fun readArguments(bundle: Bundle?) {
        intent?.let {
            msgId = it.getStringExtra("messageId")
            messageTitle = it.getStringExtra("messageTitle")
            messageDetail = it.getStringExtra("messageDetail")
        }
    }

    override fun setupTopBar() {
        TitleBar.Builder(this).setTitle("消息详情").build()
    }

    override fun initViews() {
        val tvTitle: TextView = findViewById(R.id.tv_msgTitle)
        val tvContent: TextView = findViewById(R.id.tv_msgContent)

        tvTitle.text = messageTitle
        tvContent.text = messageDetail

        // The message id is sent as the sysMessageIds field of a JSON body. The request goes
        // through the lifecycle transformer for this activity before it is subscribed.
        NetworkModule.newService
            .readSysMessage(
                JsonRequestBuilder.builder()
                    .add("sysMessageIds", msgId)
                    .jsonBody()
            )
            .compose(LifecycleTransformers.bindLifecycle(this@MessageDetailActivity))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(data: Any) {
                }

                override fun onFailure(error: ApiException) {
                }
            })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_msg_detail
    }

    companion object {
        fun start(context: Context?, msgId: String, messageTitle: String?, messageDetail: String?) {
            // A null context ends the call without opening anything.
            if (context == null) return
            val bundle = Bundle()
            bundle.putString("messageId", msgId)
            bundle.putString("messageTitle", messageTitle)
            bundle.putString("messageDetail", messageDetail)
            ActivityNavigator.navigateWithExtras(
                bundle,
                context,
                MessageDetailActivity::class.java
            )
        }
    }
}
