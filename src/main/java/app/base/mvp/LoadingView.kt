/*
 * Contract for a screen that shows and hides a loading indicator and binds streams to its
 * lifecycle.
 */
package app.base.mvp

import com.trello.rxlifecycle2.LifecycleTransformer

interface LoadingView{
    fun showLoading()

    fun hideLoading()

    fun <T> bindToLifecycle(): LifecycleTransformer<T>
}
