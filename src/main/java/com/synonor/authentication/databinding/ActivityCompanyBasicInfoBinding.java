/*
 * Binds the activity_company_basic_info layout to its ConstraintLayout root, a CommonTabLayout and
 * a ViewPager2. inflate creates the views and calls bind, which looks up both children by id. bind
 * returns the holder only when both are found, and otherwise throws a NullPointerException naming
 * the id that is missing. Nothing here connects the tabs to the pager, so any link between them is
 * up to the caller.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synonor.authentication.R;
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyBasicInfoBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one
     * or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final CommonTabLayout tabLayout;

    public final ViewPager2 vpCompanyInfo;

    private ActivityCompanyBasicInfoBinding(ConstraintLayout rootView, CommonTabLayout tabLayout,
            ViewPager2 vpCompanyInfo) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpCompanyInfo = vpCompanyInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so the parent still
        // supplies layout params. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_company_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanyBasicInfoBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_company_info;
            ViewPager2 vpCompanyInfo = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpCompanyInfo == null) {
                break missingId;
            }

            return new ActivityCompanyBasicInfoBinding((ConstraintLayout) rootView, tabLayout, vpCompanyInfo);
        }
        // Reached only through a break, with id holding the child that was not found. tab_layout
        // is checked first, so it is the one reported if both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
