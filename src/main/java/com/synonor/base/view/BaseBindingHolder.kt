/*
 * Holder that keeps a ViewBinding. The View constructor wraps itemView in a bare binding whose
 * root is that view.
 */
package com.synonor.base.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseBindingHolder(private val binding: ViewBinding) : BaseViewHolder(binding.root) {

    constructor(itemView: View) : this(ViewBinding { itemView })

    /**
     * The cast is unchecked, so callers must ask for the type that was actually stored.
     */
    fun <VB : ViewBinding> getViewBinding(): VB {
        @Suppress("UNCHECKED_CAST")
        return binding as VB
    }
}
