/*
 * Provides a process-wide singleton that maps empty-state page types to the image, message and
 * optional button text that a default page shows. The instance is created lazily under
 * synchronization on first access. getPages returns the same fixed map on every call. Only three
 * TYPE values have entries, so a lookup for any other type yields null.
 */
package com.synonor.common.utils

import com.synonor.common.R
import kotlin.LazyThreadSafetyMode

/**
 * app默认页面工具类
 */
class DefaultPageUtils {
    companion object {

        val instance: DefaultPageUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DefaultPageUtils()
        }
    }

    enum class TYPE {
        NO_SCORE, //暂无得分
        CONTENT_OFFLINE, //内容已下线
        NO_SEARCH_RESULTS,//检索无结果
        NO_PRODUCT,//商品不存在
        NO_QUERY_RESULTS,//查询无结果
        NO_MESSAGE,//暂无消息
        NO_COUPON,//暂无优惠
        NO_ORDER,//暂无订单
        NO_DATA,//暂无数据
        NO_ADDRESS,//暂无地址
        NO_REGISTERED_EVENTS,//暂无报名赛事
        NO_EXERCISE_RECORD,//无运动记录
        NO_CONTESTANTS,//暂无参赛人员
        NO_RUNNING_GROUP,//暂无跑团
        NO_NETWORK,//网络不给力,
        LOST_PAGE,//页面迷路了（页面不存在）
        LOST_CONTENT//内容迷路了
    }

    /**
     * Equality and hash cover all three fields, so two beans with the same image, message and
     * button text compare equal. The defaults match the NO_DATA entry.
     */
    class DefaultPageBean(
        var errorImg: Int = R.drawable.platform_default_no_data,
        var errorMsg: String = "暂无数据",
        var btnMsg: String? = null,
    ) {
        override fun toString(): String {
            return "DefaultPageBean(errorImg=$errorImg, errorMsg=$errorMsg, btnMsg=$btnMsg)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultPageBean) return false

            if (errorImg != other.errorImg) return false
            if (errorMsg != other.errorMsg) return false
            if (btnMsg != other.btnMsg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = errorImg
            result = 31 * result + errorMsg.hashCode()
            result = 31 * result + (btnMsg?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * The map is built once per instance. btnMsg stays null for NO_DATA, so that entry carries no
     * button text.
     */
    private val defaultPages: Map<TYPE, DefaultPageBean> = mapOf(
        TYPE.NO_DATA to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_data,
            errorMsg = "暂无数据"
        ),
        TYPE.NO_NETWORK to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_net,
            errorMsg = "暂无网络",
            btnMsg = "重新加載"
        ),
        TYPE.LOST_CONTENT to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_net,
            errorMsg = "内容迷路啦,请稍后重试～",
            btnMsg = "重新加载"
        )
    )

    fun getPages(): Map<TYPE, DefaultPageBean> {
        return defaultPages
    }
}
