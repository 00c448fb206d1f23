/*
 * Hosts PictureUploadFragment so the user can upload one picture, then returns its URL to the
 * calling activity. start() passes a title and any existing URL as extras and launches the screen
 * for a result. EventBus events with code 14 carry a MediaEntity whose url becomes uploadedUrl.
 * Confirming returns that URL under the key from getUploadUrlKey. Picker results that reach this
 * activity are forwarded to its fragments.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MediaEntity
import com.selneren.tiancheng.databinding.ActivityUploadPictureBinding
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.synonor.base.fragment.BaseFragment
import bus.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.FragmentUtils
import utils.ToastUtils

/**
 * 信息填写界面简单的图片上传页面
 */
class UploadPictureActivity : BaseActivity() {

    private lateinit var binding: ActivityUploadPictureBinding

    /**
     * Null until the intent supplies a URL or an upload event arrives; confirming needs a
     * non-empty value.
     */
    private var uploadedUrl: String? = null
    private var title: String = ""
    private var hint: String = ""

    /**
     * 读标题
     */
    override fun readTitleExtra(savedInstanceState: Bundle?) {
        super.readTitleExtra(savedInstanceState)
        val titleExtra = intent.getStringExtra(titleExtraKey)
        title = titleExtra ?: "上传图片"
        // Uses the raw extra, not the fallback title, and hint is filled only here, so the
        // fragment receives it only if this runs before onCreate builds the arguments.
        hint = "请在此上传${titleExtra}"
    }

    /**
     * 将结果转发给当前所有的 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment gets the result, which lets the upload fragment handle picker results
        // delivered to this activity.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 加载界面
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_picture)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.red_4e6e)))
        window.statusBarColor = ContextCompat.getColor(this, R.color.red_4e6e)
        binding = ActivityUploadPictureBinding.inflate(layoutInflater)
        // The binding root replaces the layout set above as the content view.
        setContentView(binding.root)

        //Fragment是否被重建
        if (savedInstanceState == null) {
            // Skipped when the activity is recreated. The fragment manager then restores the
            // existing fragment, and this is the only place the intent URL is read.
            uploadedUrl = intent?.getStringExtra(urlExtraKey)
            val arguments = PictureUploadFragment.buildArguments(7, null, uploadedUrl, hint = hint)
            val replaceFragment = BaseFragment.newInstance(PictureUploadFragment::class.java, arguments)
            FragmentUtils.replace(supportFragmentManager, replaceFragment, R.id.fragment_container, false)
        }
        setSupportActionBar(binding.toolbarUpdatePic.detailToolbar)
        binding.toolbarUpdatePic.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.toolbarUpdatePic.ivMiniClose.visibility= View.GONE
        //标题
        setTitle(title)
        binding.btnSave.setOnClickListener { onConfirmClick(it) }
    }

    override fun isBackEnabled(): Boolean = true

    override fun useEventBus() = true

    /**
     * 判断是否上传图片
     */
    fun onConfirmClick(view: View) {
        // Blocks confirming when no picture URL is held, whether it came from the intent or from
        // an event.
        if (uploadedUrl.isNullOrEmpty()) {
            ToastUtils.show("请上传图片")
            return
        }
        //设置返回上个页面
        val intent = Intent().apply {
            putExtra(uploadUrlExtraKey, uploadedUrl)
        }
        // The caller receives RESULT_OK together with the URL.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //用户点击处理事件
    fun onBackClick(view:View){
        onBackPressed()
    }

    /**
     * POSTING runs the handler on the thread that posted the event; priority 100 places it ahead
     * of lower-priority subscribers of the same event type.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    @Keep
    fun onEvent(event: EventMessage<MediaEntity?>?) {
        when (event?.code) {
            14 -> {
                val entity = event?.data as? MediaEntity
                // Overwrites the held URL. A missing entity sets it to null, which blocks
                // confirming again.
                uploadedUrl = entity?.url
                entity?.realPath
            }
            else -> {}
        }
    }

    companion object {
        private val titleExtraKey = "EXTRA_TITLE"
        private val urlExtraKey = "EXTRA_URL"
        private val uploadUrlExtraKey = "EXTRA_UPLOAD_URL"

        /** 上下文启动 */
        fun start(activity: Activity, requestCode: Int, title: String, url: String?) {// title 提示
            val intent = Intent(activity, UploadPictureActivity::class.java).apply {
                putExtra(titleExtraKey, title)
                putExtra(urlExtraKey, url)
            }
            // Starting for a result means the caller receives this requestCode back with the URL
            // extra.
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The key constants are private, so callers read the result extra through this.
         */
        fun getUploadUrlKey(): String = uploadUrlExtraKey
    }
}
