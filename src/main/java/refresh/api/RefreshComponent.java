/*
 * Defines the content part of a refresh layout. initialize hands it the kernel and the header and
 * footer views, and setSize passes the offset and the header and footer heights. It also receives
 * touch events, drag enabling and the interaction listener, and builds animator update listeners
 * for a given value.
 */
package refresh.api;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import listener.InteractionListener;

public interface RefreshComponent {
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int value);

    boolean canScroll();

    void onTouchEvent(MotionEvent motionEvent);

    void setListener(InteractionListener interactionListener);

    boolean isSupportHorizontalDrag();

    void initialize(RefreshKernel refreshKernel, View headerView, View footerView);

    View getView();

    void setSize(int offset, int headerHeight, int footerHeight);

    View getContentView();

    void setEnableDrag(boolean enabled);
}
