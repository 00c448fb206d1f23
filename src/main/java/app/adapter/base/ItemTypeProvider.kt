/*
 * Gives list entries an itemType for multi-type BaseQuickAdapter lists.
 */
package app.adapter.base

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ItemTypeProvider : MultiItemEntity {
    /** item 的类型 */
    override val itemType: Int
}
