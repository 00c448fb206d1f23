/*
 * Renders template categories as rows, each showing its category name above a nested RecyclerView
 * of that category's files, with a cover image and a name for each file. The nested adapter is
 * rebuilt on every bind from the bound item's fileList. Taps on a file are reported through
 * linsener with the category's position and the file's index.
 */
package com.selneren.tiancheng.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.TemplateCenterBean
import com.selneren.tiancheng.databinding.ItemTemplateCenterBinding
import com.selneren.tiancheng.databinding.ItemTemplateChildBinding
import com.synonor.network.module.BaseUrls
import app.common.OutlineUtils
import image.ImageLoader
import ui.universal.ItemSpacingDecoration
import util.DensityUtils

class TemplateCenterAdapter :
    BaseQuickAdapter<TemplateCenterBean, BaseDataBindingHolder<ItemTemplateCenterBinding>>(R.layout.item_template_center) {

    /**
     * Click callback that takes the category position and the file index. The default does
     * nothing, so taps are ignored until a caller replaces it.
     */
    var linsener: (pos: Int, files: Int) -> Unit = { pos, item -> }

    override fun convert(holder: BaseDataBindingHolder<ItemTemplateCenterBinding>, item: TemplateCenterBean) {
        holder.dataBinding?.let { binding ->
            binding.tvTemplateCenterTitle.text = item.categoryName
            // Rows are recycled, so without this check each rebind would add another decoration
            // and the 15dp spacing would pile up.
            if (binding.rvTemplateCenter.itemDecorationCount < 1) {
                binding.rvTemplateCenter.addItemDecoration(ItemSpacingDecoration(DensityUtils.dp(15f)))
            }
            // A fresh inner adapter replaces the old one on every bind, so it always reads the
            // current item's file list.
            binding.rvTemplateCenter.adapter = object : RecyclerView.Adapter<BaseDataBindingHolder<ItemTemplateChildBinding>>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): BaseDataBindingHolder<ItemTemplateChildBinding> {
                        return BaseDataBindingHolder(
                            ItemTemplateChildBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            ).root
                        )
                    }

                    override fun onBindViewHolder(
                        holder: BaseDataBindingHolder<ItemTemplateChildBinding>,
                        position: Int
                    ) {
                        val file = item.fileList?.get(position)
                        holder.dataBinding?.apply {
                            OutlineUtils.applyRoundOutline(
                                ivTemplate,
                                DensityUtils.dp(8f)
                            )
                            ImageLoader.with(context)
                                .load(BaseUrls.resolveImageUrl(file?.surfacePlotUrl))
                                .into(ivTemplate)
                            tvTemplateFileName.text = file?.name
                        }
                        holder.itemView.setOnClickListener {
                            // The category's index in the outer list is looked up when the file is
                            // tapped, not when the row is bound.
                            linsener(getItemPosition(item), position)
                        }
                    }

                    // A null fileList gives an empty inner list rather than a crash.
                    override fun getItemCount(): Int = item.fileList?.size ?: 0
                }
        }
    }
}
