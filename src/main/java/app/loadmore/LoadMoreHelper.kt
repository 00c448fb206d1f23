/*
 * Decides, as positions are bound, whether to ask the adapter's listener for more data. Callers
 * set the flags, the listener and the offset.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class LoadMoreHelper(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    var loadMoreListener: OnLoadMoreListener? = null
    var loadMoreEnabled: Boolean = false
    var loadMoreLoading: Boolean = false
    /**
     * With the default of 1, only the last two positions trigger loading.
     */
    var triggerOffset: Int = 1

    fun checkLoadMore(
        position: Int
    ) {
        // Fires only when enabled and not already loading; nothing here sets loadMoreLoading, so
        // callers must set and reset it.
        if (
            loadMoreEnabled &&
            !loadMoreLoading &&
            position >= baseQuickAdapter.itemCount - 1 - triggerOffset
        ) {
            loadMoreListener?.onLoadMore()
        }
    }
}
