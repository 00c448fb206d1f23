/*
 * ViewBinding helpers: a lazy activity binding and a holder wrapper, which getBinding reads back.
 */
package com.synonor.base.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * setContentView runs only on the first read, so the property must be read before the layout is
 * needed.
 */
inline fun <VB : ViewBinding> Activity.inflateActivityBinding(
    noinline inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy {
    inflate(layoutInflater).also {
        setContentView(it.root)
    }
}

/**
 * Returns a new holder over the same itemView and leaves the receiver unchanged.
 */
inline fun <VB : ViewBinding> BaseViewHolder.bindViewHolder(noinline bind: (View) -> VB): BaseViewHolder {
    val binding = bind.invoke(itemView)
    val baseBindingHolder = BaseViewHolderWithBinding<VB>(binding)
    return baseBindingHolder
}

/**
 * Throws IllegalStateException for any holder that is not a BaseViewHolderWithBinding.
 */
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB {
    if (this is BaseViewHolderWithBinding<*>)
        return binding as VB
    throw IllegalStateException("The binding could not be found.")
}
