package app.adapter.base

/**
 * Each implementing item reports its own view-type value.
 */
interface ItemTypeProvider {
    /** item 的类型 */
    fun getItemType(): Int
}
