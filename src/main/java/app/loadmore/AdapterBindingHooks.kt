/*
 * Offers view-holder and recycler-view binding hooks; each one throws NullPointerException
 * whenever called.
 */
package app.loadmore

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdapterBindingHooks {
    fun bindViewHolder(holder: BaseViewHolder) {
        throw NullPointerException()
    }

    fun bindRecyclerView(view: RecyclerView) {
        throw NullPointerException()
    }
}
