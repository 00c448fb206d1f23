/*
 * Lets the user pick one file, uploads it as a multipart form and, when "完成" is tapped, posts the
 * resulting URL through EventDispatcher and closes. fileUrl is the state the steps share: it is
 * seeded from the intent, replaced after each successful upload and read on submit. The flow runs
 * from a tv_des click to the picker, then uploadFile, whose onResult updates the shown name and
 * fileUrl. Submitting then calls postChannelEvent and finish. channelType, read once from the
 * intent, only decides the event type posted at the end.
 */
package com.selneren.tiancheng.ui.login.activity

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.NetworkModule
import app.common.FileTypeUtils
import app.common.FileUtils
import base.BaseActivity
import bus.EventMessage
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UploadImageBean
import com.selneren.tiancheng.event.EventDispatcher
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.network.responseHandle.ApiException
import com.synonor.network.responseHandle.BaseResponse
import app.common2.DialogUtils
import lifecycle.LifecycleTransformers
import logging.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import utils.ToastUtils
import vip.qsos.components_filepicker.lib.FilePicker
import titlebar.TitleBar
import java.io.File

class FileUploadActivity : BaseActivity() {

    /**
     * 标题
     */
    private var toolbarTitle: String? = null

    /**
     * 文件地址
     */
    private var fileUrl: String? = null

    /**
     * 渠道类型
     */
    private var channelType: Int = 3

    override fun initIntentData(bundle: Bundle?) {
        intent?.let {
            // A missing title becomes an empty string rather than null before it reaches the
            // TitleBar.
            toolbarTitle = it.getStringExtra("toolbarTitle") ?: ""
            fileUrl = it.getStringExtra("fileUrl")
            // Without the extra, channelType stays 3, which postChannelEvent maps to event type 7.
            channelType = it.getIntExtra("channelType", 3)
        }
    }

    override fun initToolbar() {
        TitleBar.Builder(this)
            .setTitle(toolbarTitle)
            .setRightText("完成")
            .setRightClickListener { onSubmitClicked() }
            .build()
            .rightTextView
            .setTextColor(ContextCompat.getColor(this, com.mobile.auth.R.color.colorAccent))
    }

    override fun initView() {
        // Shows the name taken from the fileUrl passed in, before any upload has happened.
        findViewById<RoundTextView>(R.id.tv_fileName).setText(FileUtils.getNameFromUrl(fileUrl))
        findViewById<TextView>(R.id.tv_des).setOnClickListener { onPickFileClicked() }
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_file_upload

    override fun showLoading() {
        DialogUtils.showLoading()
    }

    /**
     * 将请求出的url地址转成event对象发送给外部
     */
    private fun postChannelEvent(url: String) {
        EventMessage<String>().apply {
            // Channel 3 gives type 7 and channel 4 gives type 8. Any other channelType leaves type
            // unassigned here, while data is still set to the URL.
            when (channelType) {
                3 -> type = 7

                4 -> type = 8
            }
            data = url
        }.also {
            EventDispatcher.getInstance().post(it)
        }
    }

    /**
     * 文件上传接口请求方法
     */
    private fun uploadFile(file: File?, fileName: String) {
        //构建body
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The file is sent under the form field "file" as raw bytes typed
        // application/octet-stream, whatever its real kind.
        builder.addFormDataPart("file", file?.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file!!))

        NetworkModule.newService.uploadFile(builder.build()).compose(LifecycleTransformers.bindToLifecycle(this)).subscribe(object : ApiCallback<UploadImageBean>() {
            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }

            // The result is handled here rather than in the empty onSuccess. The name and URL
            // change only when isSuccess() is true. If data or its url is null, fileUrl becomes
            // null and submit will refuse.
            override fun onResult(response: BaseResponse<UploadImageBean>?) {
                super.onResult(response)
                if (response?.isSuccess() == true) {
                    findViewById<RoundTextView>(R.id.tv_fileName).setText(fileName)
                    fileUrl = response.data?.url
                    ToastUtils.show("上传成功！")
                }
            }

            override fun onSuccess(bean: UploadImageBean?) {
            }
        })
    }

    private fun onSubmitClicked() {
        // Submitting needs a non-empty URL, either from the intent or from an upload.
        if (fileUrl.isNullOrEmpty()) {
            ToastUtils.show("请上传文件")
        } else {
            postChannelEvent(fileUrl!!)
            finish()
        }
    }

    private fun onPickFileClicked() {
        //文件选择器
        FilePicker
            .FileBuilder(supportFragmentManager)
            .create()
            .picker {
                // Only the first picked URI is used. When its path resolves to null, nothing is
                // uploaded and no message is shown.
                val filePath = FileUtils.getPath(this, it.uriList[0] as Uri)
                val fileName: String = FileUtils.getFileName(this, it.uriList[0] as Uri)
                LogUtils.debug("wdf====$filePath=====${FileTypeUtils.getFileType(filePath)}")
                if (filePath != null) {
                    val file = File(filePath)
                    uploadFile(file, fileName)
                }
            }
            .onFailed { _, message -> ToastUtils.show(message) }
            .commit()
    }
}
