/*
 * Lists templates grouped under parent items and opens a chosen file in an online document viewer
 * inside WebActivity. The view binding is created lazily and sets the content view on first
 * access, which happens in initView. initData then loads the list from the template-file endpoint
 * into TemplateCenterAdapter. A null or empty result switches to the no-data view.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import api.NetworkModule
import base.BaseActivity
import callback.ApiCallback
import com.selneren.tiancheng.bean.TemplateCenterBean
import com.selneren.tiancheng.databinding.ActivityTemplateCenterBinding
import com.selneren.tiancheng.ui.main.adapter.TemplateCenterAdapter
import com.selneren.tiancheng.ui.web.WebActivity
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import utils.ActivityNavigator
import utils.ToastUtils
import com.selneren.tiancheng.R

class TemplateCenterActivity : BaseActivity() {
    // 通过反射调用 inflate 创建绑定，并设为内容视图
    private val binding: ActivityTemplateCenterBinding by lazy {
        // setContentView runs inside this lazy block, so the screen has no content view until
        // binding is first read, which initView does first.
        val binding = ActivityTemplateCenterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTemplateCenterBinding
        setContentView(binding.root)
        binding
    }

    private val adapter: TemplateCenterAdapter by lazy {
        TemplateCenterAdapter()
    }

    override fun initWindow(savedInstanceState: Bundle?) {
        super.initWindow(savedInstanceState)
        // The status bar and window background both take page_background, so the top edge blends
        // with the page.
        window.statusBarColor = ContextCompat.getColor(this, R.color.page_background)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.page_background)))
    }

    override fun initView() {
        setSupportActionBar(binding.toolbarTemplateCenter.detailToolbar)
        title = "模版中心"
        binding.toolbarTemplateCenter.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarTemplateCenter.ivMiniClose.visibility = View.GONE
        binding.rvTemplateCenter.setAdapter(adapter)
        adapter.linsener = { parentIndex, childIndex ->
            val templatePosition = adapter.data[parentIndex].fileList?.get(childIndex)
            WebActivity.start(this, "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(BaseUrls.resolveFileUrl(templatePosition?.filePath), ":/"), templatePosition?.name)
        }
    }

    override fun initData() {
        super.initData()
        loadTemplates()
    }

    private fun loadTemplates() {
        // bindToDestroy ends the request when the activity is destroyed. Errors only show a toast
        // and leave the views unchanged.
        NetworkModule.newService
            .getTemplateFileList()
            .compose(LifecycleTransformers.bindToDestroy())
            .subscribe(object : ApiCallback<List<TemplateCenterBean>>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showErrorMessage(e?.errorMessage)
                }

                override fun onSuccess(data: List<TemplateCenterBean>?) {
                    // The adapter gets the data even when it is null or empty, and the visibility
                    // check then decides which of the two views is shown.
                    adapter.setList(data)
                    if (data.isNullOrEmpty()) {
                        binding.clTemplateNoData.visibility = View.VISIBLE
                        binding.rvTemplateCenter.visibility = View.GONE
                    } else {
                        binding.clTemplateNoData.visibility = View.GONE
                        binding.rvTemplateCenter.visibility = View.VISIBLE
                    }
                }
            })
    }

    companion object {
        fun start(context: Context) {
            ActivityNavigator.navigate(context, TemplateCenterActivity::class.java)
        }
    }
}
