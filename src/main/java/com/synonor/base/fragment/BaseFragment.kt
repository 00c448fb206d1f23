/*
 * Base fragment that inflates a layout chosen by the subclass, then calls subclass hooks in a
 * fixed order: initData in onCreate, then initHead, both initView overloads and loadData in
 * onViewCreated. A view-created flag, set in onCreateView, gates the onViewCreated hooks and
 * lazyLoad. lazyLoad also needs the fragment-visible flag, and it clears both flags after it runs.
 * When isRegisterEventBus is true, the fragment registers with the shared EventDispatcher for each
 * new view and unregisters when that view is destroyed. The host activity is cached on attach and
 * cleared on detach.
 */
package com.synonor.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.mvp.LoadingView
import com.synonor.base.event.EventDispatcher
import base.BaseActivity

abstract class BaseFragment : LazyFragment(), LoadingView {

    private var mActivity: BaseActivity? = null

    private var contentView: View? = null


    abstract fun getContentViewId(params: Bundle?): Int

    /**
     * 是否在 EventBus 中注册
     */
    open val isRegisterEventBus: Boolean
        get() = false

    /**
     * Prefers the activity cached in onAttach and falls back to casting the current activity; it
     * is null when the host is not a BaseActivity.
     */
    val attachActivity: BaseActivity?
        get() =   mActivity ?:(activity as? BaseActivity)

    val isAttach: Boolean
        get() = attachActivity != null && isAdded

    open fun initData(bundle: Bundle?) {}

    open fun initView(hParent: View?) {}

    fun initHead() {

    }

    fun initView() {

    }

    open fun loadData() {

    }

    open fun lazyLoadData() {

    }

    /**
     * Both flags must be set, and both are cleared afterwards, so lazyLoadData runs again only
     * after both flags are set again.
     */
    override fun lazyLoad() {
        if (isViewCreated && isFragmentVisible) {
            lazyLoadData()
            isViewCreated = false
            isFragmentVisible = false
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as? BaseActivity
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initData is skipped while the view-created flag is still set.
        if(!isViewCreated){
            initData(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        val layoutRes = getContentViewId(bundle)
        // A zero id defers to the superclass; if that gives no view either, the check below
        // throws.
        contentView =
            if (layoutRes != 0) inflater.inflate(layoutRes, viewGroup, false) else super.onCreateView(
                inflater, viewGroup, bundle
            )
        if (contentView == null) {
            throw IllegalArgumentException("getContentLayout must View or LayoutId")
        }
        isViewCreated = true
        // The dispatcher is fetched once, and only when the subclass opts in; register runs for
        // each new view and is paired with unregister in onDestroyView.
        if (mEventDispatcher == null && isRegisterEventBus) {
            mEventDispatcher = EventDispatcher.getInstance()
        }
        mEventDispatcher?.register(this)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mEventDispatcher?.unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onPause() {
        super.onPause()
        // The visibility callback fires only for a fragment that is not hidden and whose
        // user-visible hint is true; onResume does the same.
        if (!isHidden && userVisibleHint) {
            onVisibilityChangedToUser(false, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden && userVisibleHint) {
            onVisibilityChangedToUser(true, false, false)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The hooks run only if lazyLoad has not already cleared the flag.
        if (isViewCreated) {
            initHead()
            initView()
            initView(contentView)
            loadData()
        }

    }

    fun isFragmentVisible(): Boolean {
        return isFragmentVisible
    }

    companion object {
        const val TAG = "BaseFragment"

        /**
         * Builds the fragment through its no-argument constructor and sets a copy of the bundle as
         * its arguments. Every Throwable is caught, so a failed construction returns null. The
         * cast to T is unchecked.
         */
        fun <T : BaseFragment> newInstance(c: Class<T>, bundle: Bundle?): T? {
            var fragment: BaseFragment? = null
            try {
                fragment = c.newInstance()
                if (bundle != null) {
                    val args = Bundle()
                    args.putAll(bundle)
                    fragment.arguments = (args)
                }
            } catch (e: Throwable) {
            }
            return fragment as T?
        }
    }

    private var mEventDispatcher: EventDispatcher? = null

    override fun showLoading() {
    }

    override fun hideLoading() {

    }
}
