/*
 * Supplies the paged race list request to BaseLoader and overrides nothing else, so all other
 * loading behaviour is inherited.
 */
package app.loader

import api.NetworkModule
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.bean.PageParam
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import base.BaseLoader
import ui.DataView

class ItemRaceListLoader(view: DataView<*>) : BaseLoader<ItemRaceBean>(view) {

    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<ItemRaceBean>>> {
        // Wraps page and pageSize in a PageParam for pageRaces on NetworkModule.newService.
        return NetworkModule.newService.pageRaces(PageParam(page, pageSize))
    }

}
