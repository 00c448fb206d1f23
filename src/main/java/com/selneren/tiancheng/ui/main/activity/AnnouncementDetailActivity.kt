/*
 * Shows a single announcement. `initView` reads the parcelable that `start` packed into the launch
 * bundle under one shared key. It puts the announcement's title in a text view and renders its
 * content as HTML in a WebView.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.selneren.tiancheng.bean.AnnouncementBean
import com.selneren.tiancheng.databinding.ActivityAnnouncementDetailBinding
import utils.ActivityNavigator

/**
 * Shows one announcement from the home list: its title, and its HTML content in the WebView.
 */
class AnnouncementDetailActivity : BaseActivity() {
    private val binding by lazy { ActivityAnnouncementDetailBinding.inflate(layoutInflater) }

    override fun hasToolbar() = true

    override fun initView() {
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAnnouncementDetail)
        title = "公告详情"
        // When the extra is absent, `bean` is null. The title is then cleared and an empty HTML
        // string is loaded, so the screen opens blank instead of failing.
        val bean = intent.getParcelableExtra<AnnouncementBean>(EXTRA_ANNOUNCEMENT)
        binding.tvTitle.text = bean?.title
        binding.tvContent.loadDataWithBaseURL(null, bean?.content ?: "", "text/html", "utf-8", null)
    }

    companion object {
        /**
         * `start` writes this key and `initView` reads it, so both sides must use this constant.
         */
        private const val EXTRA_ANNOUNCEMENT = "announcement"

        fun start(context: Context?, bean: AnnouncementBean) {
            ActivityNavigator.start(Bundle().apply { putParcelable(EXTRA_ANNOUNCEMENT, bean) }, context, AnnouncementDetailActivity::class.java)
        }
    }
}
