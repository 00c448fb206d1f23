/*
 * Adds a presenter to BaseFragment. Subclasses supply it through createPresenter, which
 * onCreateView calls only after the superclass has built the view, and only when mPresenter is
 * still unset. Showing and hiding the loading indicator goes to LoadingHelper. The presenter's
 * view is detached in both onDestroy and onDetach, so detachView can run twice on the same
 * presenter.
 */
package com.selneren.tiancheng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.i.b.a.BasePresenter;
import app.common2.LoadingHelper;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;

    public abstract P createPresenter();//用于子类实现
    public P getPresenter(){
        return mPresenter;
    }
    public abstract int getContentViewId(Bundle savedInstanceState);

    @Override
    public void showLoading() {
        LoadingHelper.show();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //判断mPresenter是否为空
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
