package app.base.mvp

import cd.a_2

/**
 * Implemented by screens that LifecycleTransformers.applyLoading can show loading on.
 */
interface LoadingView{
    fun showLoading()

    fun hideLoading()

    fun <T> bindToLifecycle(): a_2<T>
}
