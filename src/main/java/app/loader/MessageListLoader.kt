/*
 * Supplies the paged system message request to BaseLoader and overrides nothing else, so all other
 * loading behaviour comes from the base class.
 */
package app.loader

import api.NetworkModule
import app.network.JsonRequestBuilder
import com.selneren.tiancheng.bean.MessageItemBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import base.BaseLoader
import ui.DataView

class MessageListLoader(view: DataView<*>) : BaseLoader<MessageItemBean>(view) {
    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<MessageItemBean>>> {
        // The page number goes into the JSON body under the key pageNo and the size under
        // pageSize, sent to pageSysMessages.
        return NetworkModule.newService.pageSysMessages(
            JsonRequestBuilder.builder()
                .add("pageNo", page)
                .add("pageSize", pageSize).jsonBody
        )
    }
}
