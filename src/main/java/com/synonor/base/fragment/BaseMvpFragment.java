/*
 * Fragment base that owns a presenter of type P. onCreateView lets BaseFragment build the view and
 * then calls createPresenter, but only if no presenter exists yet. onDestroy and onDetach both
 * detach the presenter's view. Subclasses supply the presenter and the content layout id, and
 * showLoading and hideLoading are empty defaults.
 */
package com.synonor.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import presenter.BasePresenter;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;

    /**
     * 具体presenter实例化逻辑
     * e.g.
     * <p>
     * P createPresenter(){
     * return new AwesomePresenter();
     * }
     * </p>
     *
     * @return 具体Presenter
     */
    public abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // mPresenter outlives onDestroyView, so a view recreated from the back stack keeps the
        // same presenter instead of getting a new one.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            // detachView can run twice, here and in onDetach, so implementations must tolerate
            // repeated calls.
            mPresenter.detachView();
        }
    }

    @Override
    public abstract int getContentViewId(Bundle bundle);

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
