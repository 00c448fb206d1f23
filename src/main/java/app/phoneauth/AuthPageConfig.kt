/*
 * Defines the shared base for authorization-page setups. Subclasses implement configAuthPage, and
 * the companion create picks one by an integer type: 1 gives BindPhonePageConfig, and 0 or any
 * other value gives AliQuickLoginPage. The base holds the nullable Activity that subclasses reach
 * through getActivity. applyOrientation works out a rotation from an orientation setting but
 * returns nothing.
 */
package app.phoneauth

import android.app.Activity
import android.view.Surface
import util.DensityUtils
import utils.ScreenUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * 认证页面配置类
 * 用于配置阿里云一键登录的授权页面样式
 */
abstract class AuthPageConfig(
    private var activity: Activity?
) {

    companion object Factory {
        /**
         * 创建认证页面配置的工厂方法
         * @param type 页面类型：1-一键绑定手机号，其他-AliQuickLoginPage
         * @param activity 所在Activity
         * @param phoneNumberAuthHelper 阿里云认证助手
         * @return AuthPageConfig实例
         */
        fun create(type: Int, activity: Activity?, phoneNumberAuthHelper: PhoneNumberAuthHelper?): AuthPageConfig {
            return when (type) {
                0 -> AliQuickLoginPage(activity, phoneNumberAuthHelper)
                // 一键绑定手机号
                1 -> BindPhonePageConfig(activity, phoneNumberAuthHelper)
                else -> AliQuickLoginPage(activity, phoneNumberAuthHelper)
            }
        }
    }

    /**
     * 根据方向配置计算屏幕旋转角度
     * @param screenConfig 方向配置值
     */
    fun applyOrientation(screenConfig : Int) {
        DensityUtils.px2dp(ScreenUtils.getScreenWidth())
        DensityUtils.px2dp(ScreenUtils.getScreenHeight())

        // Starts as the display's current rotation, and is null when activity is null. Only
        // orientations 0, 6, 11, 1, 7 and 12 replace it. For example, screenConfig 3 with a
        // requestedOrientation of 1 gives ROTATION_180.
        var rotation = activity?.windowManager?.defaultDisplay?.rotation

        // 3 表示沿用Activity当前设置的方向
        val screenOrientation: Int = if (screenConfig == 3) {
            // The !! throws when activity is null, so screenConfig 3 needs a non-null Activity.
            activity?.requestedOrientation!!
        } else {
            screenConfig
        }
        when (screenOrientation) {
            // 横屏类方向
            0, 6, 11 -> rotation = Surface.ROTATION_90
            // 竖屏类方向
            1, 7, 12 -> rotation = Surface.ROTATION_180
        }

        // 按旋转角度区分横竖屏，结果暂未使用
        when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {}
            Surface.ROTATION_90 -> {}
            else -> {}
        }
    }

    /**
     * 配置授权页
     * @param initFailCallBack 初始化失败回调
     * @param loginCallback 登录回调
     */
    abstract fun configAuthPage(initFailCallBack: () -> Unit, loginCallback: (() -> Unit)? = null)

    /**
     * 获取Activity
     */
    fun getActivity(): Activity? = activity
}
