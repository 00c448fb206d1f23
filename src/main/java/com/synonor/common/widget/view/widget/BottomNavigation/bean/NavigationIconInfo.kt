/*
 * Holds the settings for one navigation icon as mutable properties: string fields for icon names,
 * audit times and users, animation data and title, integer ids and icon values, and a flag for
 * whether the text shows.
 */
package com.synonor.common.widget.view.widget.BottomNavigation.bean

import androidx.annotation.Keep

@Keep
data class NavigationIconInfo(var beforeIconTrigger: String? = null,
                              var createTime: String? = null,
                              var createUser: String? = null,
                              var iconName: String? = null,
                              var id: Int? = null,
                              var osId: Int? = null,
                              var postTriggerIcon: String? = null,
                              var updateTime: String? = null,
                              var updateUser: String? = null,
                              var lottieAnimationData: String? = null,
                              var lottie: Int? = 0,
                              var normalIcon: Int? = null,
                              var selectIcon: Int? = null,
                              var title: String? = null,
                              var textViewVisible: Boolean = true)
