/*
 * Forwards each click, with its fixed item, to the adapter's current listener; nothing happens
 * when none is set.
 */
package ui.universal

import android.view.View
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

class ItemClickListener(
    private val adapter: UniversalItemAdapter,
    private val itemInfo: UniversalItemInfo<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, itemInfo)
    }
}
