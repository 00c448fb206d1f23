/*
 * Renders OrganizationCertInfo rows with a type title, a description and a button whose look
 * depends on the item's cert flag. The binding is attached when a holder is created and is reused
 * by convert, which restyles the button on every bind.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.info.OrganizationCertInfo
import com.synonor.authentication.databinding.ItemOrganizationCertBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.getBinding

/**
 * 模块名称: 注册机构认证/入驻适配器
 */
class OrganizationCertAdapter : BaseQuickAdapter<OrganizationCertInfo, BaseViewHolder>(R.layout.item_organization_cert) {

    /**
     * Binds ItemOrganizationCertBinding once per holder, and convert fetches that same binding
     * type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOrganizationCertBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: OrganizationCertInfo) {
        val binding = holder.getBinding<ItemOrganizationCertBinding>()
        binding.tvOrganizationType.text = item.title
        binding.tvOrganizationDescribe.text = item.describe

        // Both branches set the background, the text and the text colour, so a recycled row never
        // keeps the other state's styling. When cert is true the button shows 已认证 with the D8D8D8
        // and 999999 colours; when it is false it shows 去认证 on text_DC3333.
        if (item.cert) {
            binding.tvCertButton.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.authentication_color_D8D8D8))
            binding.tvCertButton.text = "已认证"
            binding.tvCertButton.setTextColor(ContextCompat.getColor(context, R.color.authentication_color_999999))
        } else {
            binding.tvCertButton.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.text_DC3333))
            binding.tvCertButton.text = "去认证"
            binding.tvCertButton.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
    }
}
