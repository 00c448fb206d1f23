package presenter

/**
 * Paging presenter of com.synonor.common.listpage.BaseListFragment: counts the pages loaded so far
 * (0 = none) and decides whether requests show the view's loading dialog.
 */
abstract class ListPresenter<V>(view: V) : BasePresenter<V>(view) {

    var page = 0

    var pageSize = DEFAULT_LIMIT

    /** True: requests only follow the view's lifecycle; false: they also show its loading view. */
    var useLifecycle = false

    fun setShowLoading(showLoading: Boolean) {
        useLifecycle = !showLoading
    }

    fun isFirstPage(): Boolean = page <= 1

    fun resetPage() {
        page = 0
    }

    /** Loads the first page (refresh) or the page after the last one loaded, limit items each. */
    fun loadList(limit: Int, isRefresh: Boolean) {
        pageSize = limit
        loadData(if (isRefresh) 1 else page + 1, isRefresh)
    }

    abstract fun loadData(pageIndex: Int, isRefresh: Boolean)

    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
