package ui

import com.synonor.network.responseHandle.ApiException

/**
 * A paged list screen fed by a base.BaseLoader: the data loaded so far (or the error) and whether
 * the last page was reached.
 */
interface DataView<T> {

    fun refreshData(data: MutableList<T>?, refresh: Boolean, exception: ApiException?)

    fun isLastPage(isLastPage: Boolean)
}
