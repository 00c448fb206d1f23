/*
 * Loads the company workbench composite in one unpaged request and splits it into three list rows
 * for a DataView. loadData follows the same sequence as ItemComboStatisticsLoader: connectivity
 * check, page reset on refresh, counter increment, then a subscription wrapped by the
 * LifecycleTransformers call that useLifecycle selects. On success, the response's company info,
 * radar data and match list each go into a new WorkbenchMatchBean tagged by itemMark, and these
 * rows replace dataList. Failures and a null result reach the view as an ApiException with a null
 * list.
 */
package app.loader

import api.NetworkModule
import com.selneren.tiancheng.bean.WorkbenchMatchBean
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

class WorkbenchMatchLoader(view: DataView<*>) : BaseLoader<WorkbenchMatchBean>(view) {

    /**
     * Returns null because loadData below calls getCompanyComposite directly and never calls
     * loadPage.
     */
    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<WorkbenchMatchBean>>>? {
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
        // Must run before the increment below, so that a refresh counts up from the reset value.
        if (isRefresh) {
            this.resetPage()
        }
        val loadDataPage = NetworkModule.service.getCompanyComposite()
        // The counter moves forward before the response arrives. For example, page 3 becomes 4
        // here, and a failure with any code other than 1008 brings it back to 3.
        ++this.page
        if (loadDataPage == null) {
            if (this.isViewAttached) {
                // If the request is null and the view is attached, the increment is undone,
                // clamped at 0. Nothing is sent to the view on this path.
                this.page = if (--this.page >= 0) page else 0
            }
        } else {
            // The inherited useLifecycle flag chooses which LifecycleTransformers call wraps the
            // request; both calls are given the view.
            val switchObservable =
                if (useLifecycle) loadDataPage.compose(LifecycleTransformers.bindLifecycle(
                    view)) else loadDataPage.compose(LifecycleTransformers.transform(
                    view))
            switchObservable.subscribe(object : ApiCallback<WorkbenchMatchBean>() {
                override fun onFailure(exception: ApiException) {
                    if (isViewAttached) {
                        // Code 1008 keeps the advanced page, and any other code rolls it back by
                        // one, with a floor of 0.
                        if (exception.errorCode != 1008) {
                            page = if (--page < 0) 0 else page
                        }
                        view.refreshData(null, refresh = isRefresh, exception)
                    }
                }

                override fun onSuccess(result: WorkbenchMatchBean?) {
                    // The response bean is not used as a row itself; its three parts are spread
                    // over new beans, one section per row.
                    if (result != null) {

                        // 公司信息
                        val companyInfo = result.companyInfo

                        // 公司能力雷达图数据
                        val radarInfoListBane = result.radarInfoList

                        // 比赛列表
                        val cellBaseInfoList = result.cellBaseInfoList

                        // 创建 公司信息
                        val workBenchMatchCompanyInfoBean = WorkbenchMatchBean()
                        // itemMark tags the rows 1, 2 and 3 so a consumer can tell the sections
                        // apart. Each bean sets only the fields for its own section.
                        workBenchMatchCompanyInfoBean.itemMark = 1
                        workBenchMatchCompanyInfoBean.companyInfo = companyInfo


                        // 公司能力雷达图数据
                        val workBenchMatchRadarBean = WorkbenchMatchBean()
                        workBenchMatchRadarBean.itemMark = 2
                        workBenchMatchRadarBean.radarInfoList = radarInfoListBane


                        // 比赛列表
                        val workBenchMatchListBean = WorkbenchMatchBean()
                        workBenchMatchListBean.itemMark = 3
                        // Row 3 receives both the match list and companyInfo, so the same
                        // companyInfo object sits on rows 1 and 3.
                        workBenchMatchListBean.cellBaseInfoList = cellBaseInfoList
                        // 将公司信息 关联到比赛列表中
                        workBenchMatchListBean.companyInfo = companyInfo

                        // The order of the add calls fixes the row order: company info, then radar
                        // data, then match list.
                        val benches: List<WorkbenchMatchBean> = ArrayList<WorkbenchMatchBean>().apply {
                            add(workBenchMatchCompanyInfoBean)
                            add(workBenchMatchRadarBean)
                            add(workBenchMatchListBean)
                        }

                        if (benches.isNotEmpty()) {
                            if (isRefresh) {
                                // Both branches wrap the three rows in a new ArrayList, so every
                                // successful response replaces dataList entirely.
                                dataList = ArrayList(benches)
                            } else {
                                // Without refresh, the same three rows replace the existing rows,
                                // as the response is not paged.
                                dataList = ArrayList(benches)
                            }
                            // dataList is replaced even when the view is detached; only the
                            // refreshData call depends on attachment.
                            if (isViewAttached) {
                                view.refreshData(dataList, isRefresh, null)
                            }
                        } else {
                            val exception: ApiException =
                                ApiException(1008)
                            if (isViewAttached) {
                                view.refreshData(null, isRefresh, exception)
                            }
                        }
                    } else {
                        // A null result is reported as ApiException(1008) with a null list, and
                        // the page counter is not rolled back on this path.
                        val exception: ApiException =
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
