/*
 * Is a minimal handle to the layout: setEnableRefresh returns the layout for chaining, and
 * getLayout exposes the underlying ViewGroup.
 */
package refresh.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    ViewGroup getLayout();
}
