/*
 * Shows a list of company search results, one row per QccFuzzySearchInfo, using the
 * item_credit_code_company layout. onCreateDefViewHolder wraps each new holder with an
 * ItemCreditCodeCompanyBinding through bindViewHolder, and convert reads that binding back with
 * getBinding to set the row's company name.
 */
package com.synonor.account.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.account.R
import com.synonor.account.databinding.ItemCreditCodeCompanyBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding
import com.synonor.router.model.auth.QccFuzzySearchInfo

class CreditCodeCompanyListAdapter :
    BaseQuickAdapter<QccFuzzySearchInfo, BaseViewHolder>(R.layout.item_credit_code_company) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemCreditCodeCompanyBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: QccFuzzySearchInfo) {
        // The type given to getBinding must match the binding class built in
        // onCreateDefViewHolder.
        holder.getBinding<ItemCreditCodeCompanyBinding>().apply {
            tvCompanyName.text = item.name
        }
    }
}
