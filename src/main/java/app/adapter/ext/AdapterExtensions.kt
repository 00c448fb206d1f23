package app.adapter.ext

import com.chad.library.adapter.base.module.BaseDraggableModule as BaseModule
import app.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Default factories wrapping the given adapter; implementers can override either one.
 */
interface AdapterExtensions {
    fun createBaseModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseModule = BaseModule(baseQuickAdapter)
    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper = LoadMoreHelper(baseQuickAdapter)
}
