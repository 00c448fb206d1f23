/*
 * Wraps the ShareSDK platform API behind the SocialMedia enum. getPlatform turns an enum value
 * into a ShareSDK platform through PLATFORM_MAPPING. Both share methods fill a
 * Platform.ShareParams, attach a fresh ShareListenerAdapter that relays outcomes to an optional
 * ShareCallback, and then call share. The name and icon maps are filled in the same static
 * initializer, but no method here reads them. Errors also raise a failure toast, which
 * runOnMainThread sends to the main looper through one shared Handler.
 */
package com.synonor.common.share

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.Keep
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.synonor.common.R
import java.util.HashMap
import utils.ToastUtils

@Keep
class ShareHelper {
    /**
     * Outcomes are reported by the ShareSDK platform name string, not the SocialMedia value. The
     * name is null when ShareSDK passes a null Platform.
     */
    interface ShareCallback {
        fun onComplete(platform: String?, action: Int)
        fun onError(platform: String?, action: Int, errorMessage: String?)
        fun onCancel(platform: String?, action: Int)
    }

    /**
     * A null callback still gives a working listener, so errors are logged and toasted even when
     * the caller passes no callback.
     */
    private class ShareListenerAdapter(private val callback: ShareCallback?) :
        PlatformActionListener {
        override fun onError(platformArg: Platform?, action: Int, t: Throwable?) {
            // When t or its message is null, toString logs the literal text null instead of
            // throwing.
            Log.e("Share", t?.message.toString())
            callback?.onError(platformArg?.name, action, t?.message)
            // Goes through runOnMainThread, so the toast shows whichever thread invokes onError.
            runOnMainThread { ToastUtils.showFailureToast("分享失败！") }
        }

        /**
         * The ShareSDK result map is dropped, so callers learn only the platform name and action.
         */
        override fun onComplete(platformArg: Platform?, action: Int, map: HashMap<String, Any>?) {
            callback?.onComplete(platformArg?.name, action)
        }

        override fun onCancel(platformArg: Platform?, action: Int) {
            callback?.onCancel(platformArg?.name, action)
        }
    }

    companion object {
        /**
         * PLATFORM_IMG maps to a display label instead of a ShareSDK NAME constant, so getPlatform
         * passes that label to ShareSDK.getPlatform.
         */
        enum class SocialMedia {
            PLATFORM_WECHAT,  // 微信好友
            PLATFORM_WECHAT_MOMENT,  // 朋友圈
            PLATFORM_QQ,  // QQ好友
            PLATFORM_SINA_WEIBO,  // 新浪微博
            PLATFORM_DOUYIN,  // 抖音
            PLATFORM_IMG
        }

        /**
         * Values are ShareSDK platform NAME constants, read only by getPlatform.
         */
        private var PLATFORM_MAPPING = HashMap<SocialMedia, String>()
        private var PLATFORM_NAME_MAPPING = HashMap<SocialMedia, String>()
        private var PLATFORM_ICON_MAPPING =
            HashMap<SocialMedia, Int>()
        /**
         * Created on the main looper when the companion is initialized, so posted runnables run on
         * the UI thread whatever thread posts them.
         */
        private val HANDLER = Handler(Looper.getMainLooper())

        /**
         * Runs once, when the companion is first used. All six enum values get an entry in each of
         * the three maps, so lookups never return null.
         */
        init {
            PLATFORM_MAPPING[SocialMedia.PLATFORM_QQ] = cn.sharesdk.tencent.qq.QQ.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = cn.sharesdk.sina.weibo.SinaWeibo.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_WECHAT] = cn.sharesdk.wechat.friends.Wechat.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] = cn.sharesdk.wechat.moments.WechatMoments.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_DOUYIN] = cn.sharesdk.douyin.Douyin.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_IMG] = "生成分享图"

            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_QQ] = "QQ"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = "新浪微博"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_WECHAT] = "微信"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] = "朋友圈"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_DOUYIN] = "抖音"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_IMG] = "生成分享图"


            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] =
                R.drawable.icon_wx_moments
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_WECHAT] = R.drawable.icon_wechat
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_QQ] = R.drawable.icon_qq
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = R.drawable.icon_sina
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_DOUYIN] = R.drawable.icon_douyin_share
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_IMG] = R.drawable.icon_img_share
        }


        /**
         * The url is wrapped in a one-element image array even when it is null, and the activity
         * is attached to the params.
         */
        fun shareImageFiles(
            activity: Activity? = null,
            platformName: SocialMedia,
            url: String? = null,
            bitmap: Bitmap? = null,
            callback: ShareCallback? = null
        ) {
            Log.e("Share", "111111")
            val cn = getPlatform(platformName)
            val sharemodel = Platform.ShareParams()
            sharemodel.setActivity(activity)
            sharemodel.setImageArray(arrayOf(url))
            sharemodel.setHashtags(arrayOf())
            sharemodel.setShareType(2) //设置分享类型
            // The listener is attached before share so that this call's outcome reaches its
            // callback. When cn is null, both ?. calls are skipped, so nothing is shared and no
            // callback fires.
            cn?.setPlatformActionListener(createListener(callback))
            Log.e("Share", "333333")
            cn?.share(sharemodel)
        }

        /**
         * Text, in-memory bitmap and file path all go into the same params, and any argument left
         * null is set as null. ShareImgActivity passes only imagePath.
         */
        fun shareBitmap(
            platformName: SocialMedia,
            text: String? = null,
            bitmap: Bitmap? = null,
            callback: ShareCallback? = null,
            imagePath: String? = null
        ) {
            val cn = getPlatform(platformName)
            val sharemodel = Platform.ShareParams()
            sharemodel.setText(text)
            sharemodel.setImageData(bitmap)
            sharemodel.setImagePath(imagePath)
            sharemodel.setShareType(2) //设置分享类型
            cn?.setPlatformActionListener(createListener(callback))
            cn?.share(sharemodel)
        }
        /**
         * The map covers every enum value, so the name passed to ShareSDK is never null. The
         * result can still be null, and callers handle that with ?.
         */
        fun getPlatform(platform: SocialMedia): Platform? {
            return ShareSDK.getPlatform(PLATFORM_MAPPING[platform])
        }

        /**
         * A new adapter is built for each share, so each call reports to the callback it was
         * given.
         */
        fun createListener(callback: ShareCallback?): PlatformActionListener {
            return ShareListenerAdapter(callback)
        }

        /**
         * Runs inline when already on the main thread, which keeps it in order with the
         * surrounding code. Otherwise it queues on HANDLER and returns before the runnable
         * executes.
         */
        fun runOnMainThread(runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                HANDLER.post(runnable)
            }
        }


    }
}
