/*
 * Lists MemberOrgTypeInfo entries in item_member_register rows. Each holder gets its view binding
 * when it is created, and convert only writes the entry's memberOrgTypeName into the title.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.databinding.ItemMemberRegisterBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding

/**
 * 模块名称: 会员注册适配器
 */
class MemberRegisterAdapter : BaseQuickAdapter<MemberOrgTypeInfo, BaseViewHolder>(
    R.layout.item_member_register
) {

    /**
     * The binding type attached here must match the type convert asks for through getBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemMemberRegisterBinding.bind(it)
        }
    }

    /**
     * Runs for every bound row and always overwrites tvTitle, so a recycled row never shows the
     * previous entry's name.
     */
    override fun convert(holder: BaseViewHolder, item: MemberOrgTypeInfo) {
        holder.getBinding<ItemMemberRegisterBinding>().tvTitle.text = item.memberOrgTypeName
    }
}
