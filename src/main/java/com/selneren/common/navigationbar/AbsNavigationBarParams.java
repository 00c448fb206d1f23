package com.selneren.common.navigationbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Where a navigation bar goes: the context it is built in and the parent it is added to (null
 * means the top of the activity's content view).
 */
public class AbsNavigationBarParams {
    public Context context;
    public ViewGroup parent;

    public AbsNavigationBarParams(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
    }
}
