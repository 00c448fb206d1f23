/*
 * Lists the callbacks a refresh header or footer receives. onInitialized passes the kernel and
 * sizes first; onMoving, onReleased, onStartAnimator and onFinish then follow a pull. Horizontal
 * drag and color updates are also reported. It also extends StateObserver.
 */
package refresh.api;

import android.view.View;

import listener.StateObserver;
import style.SpinnerStyle;

public interface RefreshInternal extends StateObserver {
    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percent, int offset, int maxOffset);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight);

    void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void setPrimaryColors(int... colors);
}
