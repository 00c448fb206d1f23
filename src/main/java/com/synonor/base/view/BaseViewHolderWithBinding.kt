/*
 * Holder whose item view is the root of the binding it exposes.
 */
package com.synonor.base.view

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewHolderWithBinding<VB : ViewBinding>(
    val binding: VB,
) : BaseViewHolder(binding.root)
