// Stand-in for the carrier one-tap login SDK's AbstractPnsViewDelegate
// (com.mobile.auth.gatewayauth.ui), which no registry serves: receives the page's custom layout
// once it is inflated. The stand-in never opens the page, so onViewCreated is not called by it.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called with the inflated custom layout before onViewCreated. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
