/*
 * Base for fragments that inflate a layout by id, set up their views once the view exists, and put
 * off a one-time data load until the view is created and visible. onCreateView inflates the layout
 * and marks the view created, then onViewCreated runs initHead, both initView forms and loadData.
 * lazyLoad runs lazyLoadData once both flags are set, then clears them. An optional
 * EventDispatcher registration follows the view: it is registered in onCreateView and unregistered
 * in onDestroyView.
 */
package com.selneren.tiancheng.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseActivity
import app.base.mvp.LoadingView
import com.orhanobut.logger.Logger
import com.selneren.tiancheng.event.EventDispatcher
import com.tencent.bugly.crashreport.CrashReport

abstract class BaseFragment : LazyFragment(), LoadingView {
    var contentView: View? = null
    /**
     * Set in onAttach only when the host is a BaseActivity, and cleared in onDetach.
     */
    var mActivity: BaseActivity? = null

    var mEventDispatcher: EventDispatcher? = null

    open fun isRegisterEventBus(): Boolean = false

    open fun initData(savedInstanceState: Bundle?) {}

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    /**
     * Falls back to the current activity cast to BaseActivity; a host of another type gives null
     * either way, which makes isAttach false.
     */
    val attachActivity: BaseActivity?
        get() = mActivity ?: activity as? BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as? BaseActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs only while the view flag is unset, that is, before onCreateView has marked
        // it.
        if (!isViewCreated)  {
            initData(savedInstanceState)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isViewCreated) {
            initHead()
            initView()
            initView(contentView)
            loadData()
        }
    }

    open fun initView(contentView: View?) {}

    override fun lazyLoad() {
        if (isViewCreated && isFragmentVisible) {
            lazyLoadData()
            // Clearing both flags makes lazyLoadData run once; later lazyLoad calls do nothing
            // until the flags are set again.
            isViewCreated = false
            isFragmentVisible = false
        }
    }


    fun isAttach(): Boolean {
        return attachActivity != null && isAdded
    }

    fun isFragmentVisible(): Boolean {
        return isFragmentVisible
    }

    fun initHead() {}

    open fun loadData() {}
    fun initView() {}


    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val contentViewId = getContentViewId(savedInstanceState)
        // A layout id of 0 hands inflation to the superclass; a null result from either branch
        // aborts with an exception.
        contentView = if (contentViewId != 0) {
            inflater.inflate(contentViewId, group, false)
        } else {
            super.onCreateView(inflater, group, savedInstanceState)
        }
        if (contentView == null) {
            throw IllegalArgumentException("getContentLayout must View or LayoutId")
        }

        //标识fragment视图已加载完毕
        isViewCreated = true
        // The dispatcher is fetched once and kept, but it is registered on every view creation to
        // pair with the unregister in onDestroyView.
        if (mEventDispatcher == null && isRegisterEventBus()) {
            mEventDispatcher = EventDispatcher.getInstance()
        }
        mEventDispatcher?.register(this)
        return contentView
    }

    open fun lazyLoadData() {}

    /**
     * @param savedInstanceState
     * @return contentLayoutId
     */
    abstract fun getContentViewId(savedInstanceState: Bundle?): Int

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

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState) // 调用 LazyFragment 里面的 onActivityCreated 方法
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // The visibility callback fires only for a fragment that is not hidden and has the
        // user-visible hint set.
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

    companion object {
        const val TAG = "BaseFragment"

        /**
         * 创建fragment
         */
        fun <T : BaseFragment> newFragment(clazz: Class<T>, argument: Bundle?): T? {
            var fragment: T? = null
            try {
                // Needs a public no-argument constructor; if this throws, fragment stays null and
                // null is returned.
                fragment = clazz.newInstance()
                if (argument == null) {
                    return fragment
                }
                // Arguments go into a fresh bundle, so later puts into the caller's bundle do not
                // reach this fragment.
                val newBundle = Bundle().apply {
                    putAll(argument)
                }
                fragment!!.arguments = newBundle
            } catch (throwable: Throwable) {
                // Any failure is reported to Bugly and logged, not rethrown; if copying the
                // arguments failed, the fragment is returned without them.
                CrashReport.postCatchedException(throwable)
                Logger.t("CATCH_ERROR").d(throwable.toString())
            }
            return fragment
        }
    }

}
