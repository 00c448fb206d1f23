/*
 * Tracks whether the fragment is really visible to the user and calls lazyLoad when it becomes
 * visible. Visibility reaches it by two paths: onHiddenChanged for fragments shown and hidden in
 * place, and setUserVisibleHint for fragments paged inside a ViewPager. Both paths ignore changes
 * while the fragment is not resumed. Both then go through onVisibilityChangedToUser, which keeps
 * isFragmentVisible up to date.
 */
package com.selneren.tiancheng.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class LazyFragment extends RxFragment{
    public static final String TAG = "LazyFragment";
    public boolean isFragmentVisible;
    /**
     * 视图是否已经初初始化
     */
    public boolean isViewCreated = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        //针对add show hide形式，需要根据实际是否对用户可见处理方法回调
        /**
         * 由onHiddenChanged进来的时候
         * hidden = !show Hidden
         * show = !hidden
         */
        onVisibilityChangedToUser(!hidden, true, false);
    }

    /**
     * 对用户可见性变化时回调，可见时触发懒加载
     */
    public void onVisibilityChangedToUser(boolean isVisible, boolean isHappenedInHiddenChanged, boolean fromUserActivation) {
        // lazyLoad runs on every change to visible, not only the first, so repeated loads must be
        // guarded by the subclass. The two flag arguments are not read here.
        if (isVisible) {
            isFragmentVisible = true;
            lazyLoad();
        } else {
            isFragmentVisible = false;
        }
    }

    /**
     * 显示在界面前处理
     */
    public void onVisible() {
        lazyLoad();
    }

    public abstract void lazyLoad();

    public void onInvisible() {
    }

    /**
     * 针对包含 ViewPager 的父 Fragment 中包含多个 子 Fragment的情况
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //setUserVisibleHint() 可能在 onCreate、onActivityCreated 之前调用
        // ，因此这时候需要根据 isResumed() 来区分对待
        if (!isResumed()) {
            return;
        }
        onVisibilityChangedToUser(getUserVisibleHint(), false, true);
    }
}
