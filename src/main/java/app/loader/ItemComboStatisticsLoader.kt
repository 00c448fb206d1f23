/*
 * Loads one item's race statistics in a single unpaged request and turns them into list rows for a
 * DataView. loadData replaces the paged flow: it checks connectivity, resets the page on refresh,
 * advances the inherited page counter, then subscribes through a LifecycleTransformers wrapper. On
 * success the whole result goes to the header of a RaceStatisticsFragment view, and the spec
 * amount list of the selected dimension becomes dataList. Failures, and results with no
 * dimensions, reach the view as an ApiException with a null list.
 */
package app.loader

import api.NetworkModule
import com.selneren.tiancheng.bean.ItemComboDataBean
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.selneren.tiancheng.bean.RaceProjectBean
import com.selneren.tiancheng.bean.race_data.param.RaceDetailParam
import com.selneren.tiancheng.ui.main.fragment.RaceStatisticsFragment
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.ApiException
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import utils.NetworkUtils
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import base.BaseLoader
import ui.DataView

/**
 * 比赛项目套餐数据统计接口
 */
class ItemComboStatisticsLoader(
    view: DataView<*>,
    private val itemId: String?
) : BaseLoader<ItemComboDataBean>(view) {

    // 当前选中的 重量/密度 的下标index
    private var dimensionIndex = 0

    /**
     * Returns null because loadData below builds its own request from itemId and never calls
     * loadPage.
     */
    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<ItemComboDataBean>>>? {
        return null
    }

    override fun loadData(pageIndex: Int, isRefresh: Boolean) {
        // When offline, a toast and ApiException(4) go to the view, and the page counter is left
        // as it is because no request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort("网络请求失败，请检查您的网络设置")
            val exception: ApiException = ApiException(4)
            if (this.isViewAttached) {
                view.refreshData(null, refresh = isRefresh, exception)
            }
            return
        }
        // Must run before the increment below, so that a refresh counts up from the reset value
        // and not from the previous page.
        if (isRefresh) {
            this.resetPage()
        }
        val loadDataPage = NetworkModule.newService.listRaceStatisticsDataInfo(RaceDetailParam(itemId))
        // The counter moves forward before any response arrives, and the failure branches step it
        // back by one, clamped at 0. For example, page 0 becomes 1 here and returns to 0 if the
        // request fails with a code other than 1008.
        ++this.page
        if (loadDataPage == null) {
            if (this.isViewAttached) {
                this.page = if (--this.page >= 0) page else 0
            }
        } else {
            // The inherited useLifecycle flag chooses which LifecycleTransformers call wraps the
            // request; both calls are given the view.
            val switchObservable = if (useLifecycle) {
                loadDataPage
                    .compose(LifecycleTransformers.bindLifecycle(view))
            } else {
                loadDataPage
                    .compose(LifecycleTransformers.transform(view))
            }
            switchObservable.subscribe(object : ApiCallback<ItemRaceDataBean>() {
                override fun onFailure(exception: ApiException) {
                    if (isViewAttached) {
                        // Code 1008 keeps the advanced page, and any other code rolls it back, so
                        // the next request asks for the same page again.
                        if (exception.errorCode != 1008) {
                            page = if (--page < 0) 0 else page
                        }
                        view.refreshData(null, refresh = isRefresh, exception)
                    }
                }

                override fun onSuccess(result: ItemRaceDataBean?) {
                    if (result != null) {
                        // The as? cast yields null for any other DataView, so header data is set
                        // only on a RaceStatisticsFragment; other views still get the rows through
                        // refreshData.
                        val statisticsFragment =
                            this@ItemComboStatisticsLoader.view as? RaceStatisticsFragment
                        statisticsFragment?.setHeadData(result)

                        // 获取数据内重量/密度 列表
                        val itemDimensionList = result.itemDimensionList
                        // Only the entry at dimensionIndex is read. With the field at 0, a
                        // response with two dimensions gives the first one's specAmountList as the
                        // rows.
                        if (!itemDimensionList.isNullOrEmpty()) {
                            // 根据当前选中的 重量/密度 从而取出  重量/密度 列表中对应的 总成绩数量 tab列表
                            val specAmountList = itemDimensionList[dimensionIndex].specAmountList
                            if (!specAmountList.isNullOrEmpty()) {
                                // Both branches wrap the list in a new ArrayList, so dataList does
                                // not share a list instance with the response.
                                if (isRefresh) {
                                    dataList = ArrayList(specAmountList)
                                } else {
                                    // Without refresh, the same list replaces the existing rows,
                                    // as the response is not paged.
                                    dataList = ArrayList(specAmountList)
                                }
                                if (isViewAttached) {
                                    view.refreshData(dataList, isRefresh, null)
                                }
                            }
                        } else {
                            // A result without dimensions is reported as ApiException(1008) with a
                            // null list; the page counter is not rolled back on this path.
                            val exception = ApiException(1008)
                            if (isViewAttached) {
                                view.refreshData(null, isRefresh, exception)
                            }
                        }
                    } else {
                        // A null result is reported the same way as a result with no dimensions.
                        val exception =
                            ApiException(1008)
                        if (isViewAttached) {
                            view.refreshData(null, isRefresh, exception)
                        }
                    }
                }
            })
        }
    }

}
