/*
 * Shows a list of QccFuzzySearchInfo results, one row per item, in the item_credit_code_company
 * layout. Each holder gets its view binding once when it is created, and that binding is reused
 * every time a row is filled.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.account.databinding.ItemCreditCodeCompanyBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import com.synonor.router.model.auth.QccFuzzySearchInfo

/**
 * 模块名称: 统一社会信用代码查询公司列表适配器
 */
class CreditCodeCompanyListAdapter : BaseQuickAdapter<QccFuzzySearchInfo, BaseViewHolder>(R.layout.item_credit_code_company) {

    /**
     * Attaches an ItemCreditCodeCompanyBinding to each new holder, so convert must request exactly
     * this binding type through getBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemCreditCodeCompanyBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: QccFuzzySearchInfo) {
        holder.getBinding<ItemCreditCodeCompanyBinding>().tvCompanyName.text = item.name
    }
}
