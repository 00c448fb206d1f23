/*
 * Supplies default factories that build a draggable module and a LoadMoreHelper for any
 * BaseQuickAdapter passed in, which implementers can override.
 */
package app.adapter.ext

import com.chad.library.adapter.base.module.BaseDraggableModule
import app.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterExtensions {
    fun createBaseModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = BaseDraggableModule(baseQuickAdapter)
    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper = LoadMoreHelper(baseQuickAdapter)
}
