/*
 * Adapts a tab title and optional icon resources to the tab layout's entry interface, substituting
 * 0 for an absent icon.
 */
package app.item

import com.flyco.tablayout.listener.CustomTabEntity

class TitleItem(private val title: String,
                private val iconRes: Int? = null,
                private val badgeRes: Int? = null): CustomTabEntity {
    override fun getTabSelectedIcon() = iconRes ?: 0
    override fun getTabTitle() = title
    override fun getTabUnselectedIcon() = badgeRes ?: 0
}
