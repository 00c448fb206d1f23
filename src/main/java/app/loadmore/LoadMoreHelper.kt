package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener

open class LoadMoreHelper(baseQuickAdapter: QuickAdapter<*, *>) {
    var loadMoreListener: LoadMoreListener? = null
    var loadMoreEnabled: Boolean = false
    var loadMoreLoading: Boolean = false
    /**
     * With the default of 1, only positions 0 and 1 trigger loading.
     */
    var triggerOffset: Int = 1

    fun checkLoadMore(
        position: Int
    ) {
        // Callers must set loadMoreLoading while a load runs, or each check fires again.
        if (
            loadMoreEnabled &&
            !loadMoreLoading &&
            position <= triggerOffset
        ) {
            loadMoreListener?.onLoadMore()
        }
    }
}
