/*
 * Builds a toolbar-style header bar from a parameter object that a fluent builder fills in. Each
 * builder setter writes into one DefaultNavigationBarParams instance, and builder() passes that
 * instance to the bar's constructor. applyView then reads each parameter and puts it on a view
 * found by id in the inflated header: the divider line, texts, icons and click handlers. Values
 * left unset keep the params' defaults, so a bare builder gives a bar with a divider, a return
 * icon, and a left action that finishes the host Activity.
 */
package com.selneren.common.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fold.common.R;

public class DefaultNavigationBar extends AbsNavigationBar<DefaultNavigationBar.Builder.DefaultNavigationBarParams> {
    /**
     * Set only inside applyView, so these stay null until it has run.
     */
    public Toolbar toolbar;
    public View rootView;

    public TextView titleTextView;
    public TextView rightTextView;

    public DefaultNavigationBar(Builder.DefaultNavigationBarParams p) {
        super(p);
    }

    @Override
    public int bindHeadLayoutId() {
        return R.layout.platform_defaulthead_layout;
    }

    @Override
    public void applyView() {
        rootView = getNavigationBarView();
        // The cast assumes the default_toolbar view in the layout is a Toolbar; any other view
        // type there throws ClassCastException.
        toolbar = (Toolbar) rootView.findViewById(R.id.default_toolbar);
        setShowLine(R.id.view_line, this.getParams().isShowLine);
        // The results of setText are kept so callers can change the title and right text after the
        // bar is built; the left text's result is discarded.
        titleTextView = setText(R.id.tv_toolbar_title, this.getParams().mTitle);
        rightTextView = setText(R.id.tv_rightText, this.getParams().mRightText);
        setText(R.id.tv_leftText, this.getParams().mLeftText);

        setIcon(R.id.iv_rightBt, this.getParams().mRightRes);
        // The left icon and left click handler go on the toolbar view itself, while the right side
        // uses the separate iv_rightBt view.
        setIcon(R.id.default_toolbar, this.getParams().mLeftRes);

        // One right listener serves both the right icon and the right text; one left listener
        // serves the left text and the toolbar.
        setOnClickListener(R.id.iv_rightBt, this.getParams().mRightClickListener);
        setOnClickListener(R.id.tv_leftText, this.getParams().mLeftClickListener);
        setOnClickListener(R.id.tv_rightText, this.getParams().mRightClickListener);
        setOnClickListener(R.id.default_toolbar, this.getParams().mLeftClickListener);
    }



    public static class Builder extends AbsNavigationBar.Builder {
        /**
         * Every setter writes into this object, and builder() passes this same instance to the new
         * bar.
         */
        public  DefaultNavigationBarParams p;

        public Builder(Context context) {
            // The base builder and the params get the same context and parent, which is null here.
            super(context, null);
            p = new DefaultNavigationBarParams(context,null);
        }

        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            p = new DefaultNavigationBarParams(context,parent);
        }

        public Builder isShowLine(boolean isShowLine) {
            p.isShowLine = isShowLine;
            return this;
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
        public DefaultNavigationBar builder() {
            return new DefaultNavigationBar(p);
        }

        public static class DefaultNavigationBarParams extends AbsNavigationBarParams{
            /**
             * Defaults: the divider is shown, the left side gets the return icon, and mRightRes
             * stays 0 when no right icon is set.
             */
            public boolean isShowLine = true;
            public String mTitle;
            public int mRightRes;
            public int mLeftRes = R.drawable.platform_nav_return;
            public String mLeftText;
            public String mRightText;
            public View.OnClickListener mRightClickListener;
            /**
             * The default left action finishes the host screen, so the inherited context must be
             * an Activity or the click throws ClassCastException; setLeftClickListener replaces
             * this action.
             */
            public View.OnClickListener mLeftClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            };
            public DefaultNavigationBarParams(Context context, ViewGroup parent) {
                super(context, parent);
            }


        }
    }
}
