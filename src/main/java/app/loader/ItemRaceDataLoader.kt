/*
 * Supplies the paged race statistics request to BaseLoader and defines nothing else, so all other
 * loading behaviour is inherited.
 */
package app.loader

import api.NetworkModule
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import base.BaseLoader
import ui.DataView

class ItemRaceDataLoader(view: DataView<*>) : BaseLoader<ItemRaceDataBean>(view) {
    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<ItemRaceDataBean>>> {
        // Passes page and pageSize unchanged to getRaceStatisticsList on NetworkModule.service.
        return NetworkModule.service.getRaceStatisticsList(page, pageSize)
    }

}
