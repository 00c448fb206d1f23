package app.item

import app.model.ItemInfo

class TitleItem(private val title: String,
                private val iconRes: Int? = null,
                private val badgeRes: Int? = null): ItemInfo {
    /**
     * A missing icon or badge resource is reported as 0.
     */
    override fun getIconRes() = iconRes ?: 0
    override fun getTitle() = title
    override fun getBadgeRes() = badgeRes ?: 0
}
