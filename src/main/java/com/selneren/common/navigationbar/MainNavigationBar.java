/*
 * Builds the main-screen header bar with the same builder-and-params flow as the default bar, but
 * with its own layout and no divider option. Each builder setter fills one MainNavigationBarParams
 * instance, and builder() passes it to the bar's constructor. applyView copies the texts, icons
 * and click handlers onto views looked up by id in the inflated layout. Unset values keep the
 * params' defaults, so the left side shows a return icon that finishes the host Activity.
 */
package com.selneren.common.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fold.common.R;

/**
 * 主界面TitleBar
 */
public class MainNavigationBar extends AbsNavigationBar<MainNavigationBar.Builder.MainNavigationBarParams> {

    /**
     * Assigned by applyView from setText's return values so the title and right text can be
     * changed later; null before then.
     */
    public TextView titleTextView;
    public TextView rightTextView;

    public MainNavigationBar(Builder.MainNavigationBarParams p) {
        super(p);
    }

    @Override
    public int bindHeadLayoutId() {
        return R.layout.platform_main_toolbar_layout;
    }

    @Override
    public void applyView() {
        titleTextView = setText(R.id.tv_toolbar_title, this.getParams().mTitle);
        rightTextView = setText(R.id.tv_rightText, this.getParams().mRightText);
        setText(R.id.tv_leftText, this.getParams().mLeftText);

        setIcon(R.id.iv_rightBt, this.getParams().mRightRes);
        // The left icon goes on bt_back, but the left click handler is bound to tv_leftText and
        // ll_left, not to bt_back.
        setIcon(R.id.bt_back, this.getParams().mLeftRes);

        // The right listener is shared by the right icon and the right text; it stays null unless
        // setRightClickListener is called.
        setOnClickListener(R.id.iv_rightBt, this.getParams().mRightClickListener);
        setOnClickListener(R.id.tv_leftText, this.getParams().mLeftClickListener);
        setOnClickListener(R.id.tv_rightText, this.getParams().mRightClickListener);
        setOnClickListener(R.id.ll_left, this.getParams().mLeftClickListener);
    }

    public static class Builder extends AbsNavigationBar.Builder {
        /**
         * Every setter writes into this single instance, and builder() hands the same object to
         * the bar.
         */
        public MainNavigationBarParams p;

        public Builder(Context context) {
            super(context, null);
            p = new MainNavigationBarParams(context, null);
        }

        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            p = new MainNavigationBarParams(context, parent);
        }

        public Builder setTitle(String title) {
            p.mTitle = title;
            return this;
        }

        public Builder setRightIcon(int drawable) {
            p.mRightRes = drawable;
            return this;
        }

        public Builder setLeftIcon(int drawable) {
            p.mLeftRes = drawable;
            return this;
        }

        public Builder setLeftText(String text) {
            p.mLeftText = text;
            return this;
        }

        public Builder setRightText(String text) {
            p.mRightText = text;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener onClickListener) {
            p.mRightClickListener = onClickListener;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener onClickListener) {
            p.mLeftClickListener = onClickListener;
            return this;
        }

        @Override
        public MainNavigationBar builder() {
            return new MainNavigationBar(p);
        }

        public static class MainNavigationBarParams extends AbsNavigationBarParams {

            public String mTitle;

            public int mRightRes;
            /**
             * When unset, the left side gets the return icon and mRightRes stays 0.
             */
            public int mLeftRes = R.drawable.platform_nav_return;

            public String mLeftText;
            public String mRightText;

            public View.OnClickListener mRightClickListener;
            /**
             * The default left action finishes the host screen; the inherited context must be an
             * Activity, otherwise the click throws ClassCastException.
             */
            public View.OnClickListener mLeftClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            };

            public MainNavigationBarParams(Context context, ViewGroup parent) {
                super(context, parent);
            }
        }
    }
}
