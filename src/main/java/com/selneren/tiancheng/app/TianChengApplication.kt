/*
 * Configures process-wide state at startup: the default refresh header and footer, the RxJava
 * error handler, shared context and handler holders, logging, images, the database, networking and
 * startup tasks. The initializer registers the refresh creators when the object is constructed,
 * attachBaseContext publishes the instance, and onCreate runs the rest in a fixed order. initSdks
 * runs only when the stored first-launch flag is false, and it needs the context already stored in
 * AppContextHolder.
 */
package com.selneren.tiancheng.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import api.ApiExceptionHandler
import app.analytics.AnalyticsTracker
import app.common.UmengInitializer
import app.network.NetworkConfig
import channel.ChannelHelper
import com.mob.MobSDK
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.selneren.tiancheng.database.AppDatabase
import com.synonor.richtext.RichTextHelper
import util.handler.LockedHandler
import image.ImageLoader
import image.glide.PlaceholderProvider
import io.reactivex.plugins.RxJavaPlugins
import startup.AppStartup
import util.ActivityHolder
import util.AppContextHolder
import util.AppInfo
import utils.SpUtils
import widget.RefreshHeaderView

class TianChengApplication : Application() {
    companion object {
        /**
         * Assigned in attachBaseContext, so reading it before the application is attached throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: TianChengApplication
        lateinit var sWeakHandler: LockedHandler

        fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return RefreshHeaderView(context)
        }

        fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // Overwrites the library-wide text shown when no more data can load, and does so on
            // every footer creation.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底了"
            return ClassicsFooter(context)
        }

        private fun logUncaught(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Rejects every priority and tag, so messages that Logger routes to this adapter are never
     * printed.
     */
    class LogFilter(logAdapter: PrettyFormatStrategy) : AndroidLogAdapter(logAdapter) {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    }

    init {
        //初始化header和footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(context, layout)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate, so the instance is available from the earliest
        // application callback.
        instance = this
    }

    /**
     * 设置日志相关的配置
     */
    fun initLogger() {
        val config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("----")
                .build()
        Logger.addLogAdapter(LogFilter(config))
    }

    fun initSdks() {
        //初始化RichText的SDK
        RichTextHelper.instance.init(this)
        UmengInitializer.init()

        MobSDK.submitPolicyGrantResult(true)
        // Falls back to the channel "tc" when ChannelHelper finds none; the context comes from
        // AppContextHolder, which onCreate sets before calling this.
        AnalyticsTracker.instance.initSdk(AppContextHolder.getContext(), "", ChannelHelper.getChannel(AppContextHolder.getContext()) ?: "tc", false)
    }

    override fun onCreate() {
        super.onCreate()
        // Sends errors that RxJava cannot deliver to a stack-trace print instead of the default
        // handler, which rethrows them and can end the process.
        RxJavaPlugins.setErrorHandler({ logUncaught(it) })
        sWeakHandler = LockedHandler()
        AppContextHolder.setContext(this)
        UmengInitializer.preInit()
        //android9以后，不支持同应用不同进程使用WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!TextUtils.equals(AppInfo.getProcessName(), AppInfo.getPackageName())) {
                // Only non-main processes get a suffix, so the main process keeps the default
                // WebView data directory and each other process gets its own.
                WebView.setDataDirectorySuffix(AppInfo.getProcessName())
            }
        }

        ActivityHolder.getInstance().register(this)
        initLogger()
        ImageLoader.init(this, PlaceholderProvider())

        AppDatabase.getDatabase(applicationContext)
        // A missing flag reads as true, so the SDKs stay uninitialized until the stored value is
        // false.
        if (!SpUtils.getBoolean("is_first_launch", true)) {
            initSdks()
        }

        //网络请求的配置
        NetworkConfig.init(this,
                "prod",
                "1001",
                ApiExceptionHandler())

        AppStartup.init(this)
    }
}
