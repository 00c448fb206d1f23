/*
 * Binds the navigation_container_layout layout, rooted at a RelativeLayout, to typed fields for a
 * RelativeLayout, two LinearLayouts, two plain Views and a CustomViewPager. inflate builds the
 * tree unattached, adds it to the parent when asked and calls bind. bind looks up the six children
 * by id in a fixed nested order. The binding is created only if every lookup succeeds, and the
 * first failing lookup decides the id reported in the NullPointerException.
 */
package com.selneren.tiancheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selneren.tiancheng.R;
import com.selneren.common.widget.BottomNavigation.view.CustomViewPager;

public final class NavigationContainerLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout addRl;

    public final LinearLayout addViewLl;

    public final View commonHorizontalLine;

    public final View emptyLine;

    public final CustomViewPager mViewPager;

    public final LinearLayout navigationLl;

    private NavigationContainerLayoutBinding(RelativeLayout rootView, RelativeLayout addRl,
            LinearLayout addViewLl, View commonHorizontalLine, View emptyLine,
            CustomViewPager mViewPager, LinearLayout navigationLl) {
        this.rootView = rootView;
        this.addRl = addRl;
        this.addViewLl = addViewLl;
        this.commonHorizontalLine = commonHorizontalLine;
        this.emptyLine = emptyLine;
        this.mViewPager = mViewPager;
        this.navigationLl = navigationLl;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NavigationContainerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate (inflater, null, false);
    }

    public static NavigationContainerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the root passed to bind is this layout's RelativeLayout
        // and not the parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate (R.layout.navigation_container_layout, parent, false);
        if (attachToParent) {
            parent.addView (root);
        }
        return bind (root);
    }

    public static NavigationContainerLayoutBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null. For example, if both empty_line and mViewPager are
        // absent, id stays R.id.empty_line and only that name is reported.
        missingId:
        {
            id = R.id.addRl;
            RelativeLayout addRl = ViewBindings.findChildViewById (rootView, id);
            if (addRl != null) {
                id = R.id.addViewLl;
                LinearLayout addViewLl = ViewBindings.findChildViewById (rootView, id);
                if (addViewLl != null) {
                    id = R.id.common_horizontal_line;
                    View commonHorizontalLine = ViewBindings.findChildViewById (rootView, id);
                    if (commonHorizontalLine != null) {
                        id = R.id.empty_line;
                        View emptyLine = ViewBindings.findChildViewById (rootView, id);
                        if (emptyLine != null) {
                            id = R.id.mViewPager;
                            // findChildViewById returns whatever type the caller assigns to. A
                            // view with this id that is not a CustomViewPager therefore fails with
                            // ClassCastException, not with the missing-id error.
                            CustomViewPager mViewPager = ViewBindings.findChildViewById (rootView, id);
                            if (mViewPager != null) {
                                id = R.id.navigationLl;
                                LinearLayout navigationLl = ViewBindings.findChildViewById (rootView, id);
                                if (navigationLl != null) {

                                    // The root cast to RelativeLayout happens only after all six
                                    // lookups succeed, so a wrong root type surfaces here as
                                    // ClassCastException.
                                    return new NavigationContainerLayoutBinding ((RelativeLayout) rootView, addRl, addViewLl, commonHorizontalLine, emptyLine, mViewPager, navigationLl);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId2 = rootView.getResources ().getResourceName (id);
        throw new NullPointerException ("Missing required view with ID: ".concat (missingId2));
    }
}
