package com.selneren.common.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Inflates the header layout of bindHeadLayoutId(), adds it as the first child of the params'
 * parent (or of the activity's content root when the parent is null) and then runs applyView().
 */
public abstract class AbsNavigationBar<P extends AbsNavigationBarParams> implements INavigationBar {
    private final P params;
    private View navigationBarView;

    public AbsNavigationBar(P params) {
        this.params = params;
        ViewGroup parent = params.parent;
        if (parent == null && params.context instanceof Activity) {
            ViewGroup content = ((Activity) params.context).findViewById(android.R.id.content);
            parent = (ViewGroup) content.getChildAt(0);
        }
        if (parent == null) {
            return;
        }
        navigationBarView = LayoutInflater.from(params.context).inflate(bindHeadLayoutId(), parent, false);
        parent.addView(navigationBarView, 0);
        applyView();
    }

    public P getParams() {
        return params;
    }

    public View getNavigationBarView() {
        return navigationBarView;
    }

    /** Sets the text; the view is shown only when the text is not empty. */
    protected TextView setText(int viewId, String text) {
        TextView textView = navigationBarView.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return textView;
    }

    /** 0 hides the icon (on a Toolbar: removes the navigation icon). */
    protected void setIcon(int viewId, int resId) {
        View view = navigationBarView.findViewById(viewId);
        if (view instanceof Toolbar) {
            if (resId != 0) {
                ((Toolbar) view).setNavigationIcon(resId);
            } else {
                ((Toolbar) view).setNavigationIcon(null);
            }
        } else if (view instanceof ImageView) {
            if (resId != 0) {
                ((ImageView) view).setImageResource(resId);
            }
            view.setVisibility(resId != 0 ? View.VISIBLE : View.GONE);
        }
    }

    protected void setShowLine(int viewId, boolean show) {
        View view = navigationBarView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** On a Toolbar the listener goes to its navigation (back) icon. */
    protected void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = navigationBarView.findViewById(viewId);
        if (view instanceof Toolbar) {
            ((Toolbar) view).setNavigationOnClickListener(listener);
        } else if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public abstract static class Builder {
        public Builder(Context context, ViewGroup parent) {
        }

        public abstract AbsNavigationBar builder();
    }
}
