/*
 * page and pageSize come from ListPresenter. loadData advances page before each request and steps
 * it back when no request is built or the request fails, so a retry asks for the same page. Items
 * build up in dataList and are passed whole to refreshData.
 */
package base

import callback.ApiCallback
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.ApiException
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import lifecycle.LifecycleTransformers
import presenter.ListPresenter
import ui.DataView
import utils.NetworkUtils

/**
 * Paging loader of the app's list screens: requests page after page through loadPage and hands the
 * accumulated items to the view. An empty page is reported as error 1008 (no data).
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLoader<T>(view: DataView<*>) : ListPresenter<DataView<T>>(view as DataView<T>) {

    var dataList: MutableList<T> = ArrayList()

    abstract fun loadPage(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<T>>>?

    override fun loadData(pageIndex: Int, isRefresh: Boolean) {
        if (!NetworkUtils.isNetworkAvailable()) {
            // Code 4 tells the view the device is offline; no request is made.
            if (isViewAttached) view.refreshData(null, isRefresh, ApiException(4))
            return
        }
        if (isRefresh) resetPage()
        // Raised before the call, so each request asks for the page after the last loaded one.
        val request = loadPage(++page, pageSize)
        if (request == null) {
            // No request was built, so the increment is undone, never going below 0.
            page = if (--page < 0) 0 else page
            return
        }
        request.compose(
            if (useLifecycle) LifecycleTransformers.bindLifecycle(view)
            else LifecycleTransformers.transform(view)
        ).subscribe(object : ApiCallback<ConditionBean<T>>() {
            override fun onFailure(exception: ApiException) {
                // On 1008, the empty result, page stays advanced; any other error rolls it back.
                if (exception.errorCode != 1008) page = if (--page < 0) 0 else page
                if (isViewAttached) view.refreshData(null, isRefresh, exception)
            }

            override fun onSuccess(result: ConditionBean<T>?) {
                val items = result?.results?.filterNotNull().orEmpty()
                if (!isViewAttached) return
                // A missing result counts as the last page.
                view.isLastPage(result?.isLastPage() ?: true)
                if (items.isEmpty()) {
                    view.refreshData(null, isRefresh, ApiException(1008))
                    return
                }
                // A refresh replaces the list with a copy; a later page appends, for example 20
                // items then 20 more give 40.
                if (isRefresh) dataList = ArrayList(items) else dataList.addAll(items)
                view.refreshData(dataList, isRefresh, null)
            }
        })
    }
}
