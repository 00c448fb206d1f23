/*
 * Sets up the analytics SDK in two steps: preInit, then init. Both pass the same app key and the
 * "release" channel, so the two must stay in step. init also turns off SDK logging, collects pages
 * automatically and turns on encrypted transmission.
 */
package app.common

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import logging.LogUtils
import util.AppContextHolder

class UmengInitializer {
    companion object {
        fun preInit() {
            UMConfigure.preInit(
                AppContextHolder.appContext,
                "YOUR_UMENG_APP_KEY",
                "release"
            )
        }

        fun init() {
            //参数：第一个参数为上下文
            //第二个参数 AppKey，由字符串表示
            //第三个参数 Channel，渠道名称
            //第四个参数，设备类型
            LogUtils.log("umeng=============" + "9.4.7")
            // Registers a phone device type and passes null as the last argument.
            UMConfigure.init(
                AppContextHolder.appContext,
                "YOUR_UMENG_APP_KEY",
                "release",
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            // Applied after init, so SDK logging is off once it has started.
            UMConfigure.setLogEnabled(false)
            //自动采集页面
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            //数据加密传输
            UMConfigure.setEncryptEnabled(true)
        }
    }


}
