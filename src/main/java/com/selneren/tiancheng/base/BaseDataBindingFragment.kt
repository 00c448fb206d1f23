/*
 * Base fragment that reports 0 as its content layout id and sets isViewCreated before the parent's
 * onViewCreated runs, so the parent sees it already set.
 */
package com.selneren.tiancheng.base

import android.os.Bundle
import android.view.View
import com.synonor.base.fragment.BaseFragment

open class BaseDataBindingFragment : BaseFragment() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isViewCreated = true
        super.onViewCreated(view, savedInstanceState)
    }
}
