package app.adapter.common

import com.contrarywind.adapter.WheelAdapter

/**
 * Adapter of a wheel picker over a fixed list: item count, the item shown at an index, index lookup.
 */
open class ItemListAdapter<T>(val items: List<T>) : WheelAdapter<Any> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): Any = if (index in items.indices) items[index] as Any else ""

    override fun indexOf(o: Any?): Int = items.indexOf(o)
}
