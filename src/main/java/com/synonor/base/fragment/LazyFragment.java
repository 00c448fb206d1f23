/*
 * Fragment base that publishes its lifecycle as an Rx stream and calls lazyLoad when the fragment
 * becomes visible. Each lifecycle callback pushes a FragmentEvent into a BehaviorSubject.
 * lifecycle exposes that subject read-only, and the bind methods turn it into transformers that
 * end subscriptions at a chosen or matching event. Visibility changes from show/hide and from the
 * user-visible hint are forwarded to onVisibilityChangedToUser only while the fragment is resumed;
 * that method records isFragmentVisible and calls lazyLoad.
 */
package com.synonor.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 懒加载,配合vp使用或者hide show
 */
public abstract class LazyFragment extends Fragment {
    public static final String TAG = "LazyFragment";

    /**
     * BehaviorSubject replays the latest event, so a stream bound after onCreate still learns the
     * current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public boolean isFragmentVisible;
    public boolean isViewCreated;

    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public LifecycleTransformer bindUntilEvent(Object event) {
        // The cast throws ClassCastException for anything that is not a FragmentEvent.
        return bindUntilEvent((FragmentEvent) event);
    }

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream ends at the event that mirrors the latest one; for example, a stream bound
        // after CREATE_VIEW completes at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onDestroyView() {
        // The event is emitted before super so that bound streams stop while the view still
        // exists; the same order is used for DESTROY and DETACH.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();

    /**
     * fragment可见了
     */
    public void onVisible() {
        lazyLoad();
    }

    /**
     * fragment不可见了
     */
    public void onInvisible() {
    }

    /**
     * 在fragment中想实现懒加载，必须要这一步
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes that arrive before the fragment is resumed are dropped, so they
        // trigger no load.
        if (isResumed()) {
            onVisibilityChangedToUser(!hidden, true, false);
        }
    }

    /**
     * 在fragment中想实现懒加载，必须要这一步
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            // The hint is read back from super rather than taken from the argument.
            onVisibilityChangedToUser(getUserVisibleHint(), false, true);
        }
    }

    /**
     * 加载是否可见
     *
     * @param isVisible
     * @param isHidden
     * @param setHint
     */
    public void onVisibilityChangedToUser(boolean isVisible, boolean isHidden, boolean setHint) {
        if (isVisible) {
            isFragmentVisible = true;
            // lazyLoad runs on every change to visible, not just the first, so implementations
            // must guard against repeated loads themselves.
            lazyLoad();
        } else {
            isFragmentVisible = false;
        }
    }

}
