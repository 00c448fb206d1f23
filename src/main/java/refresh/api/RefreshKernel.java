/*
 * Lists the operations a header, footer or content part can ask of the owning layout. Five of the
 * seven methods return the kernel, so calls can be chained.
 */
package refresh.api;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {
    ValueAnimator createAnimator(int offset);

    RefreshLayout getRefreshLayout();

    RefreshKernel resetState();

    RefreshKernel setFooter(RefreshInternal refreshInternal, boolean enabled);

    RefreshKernel setHeaderOffset(RefreshInternal refreshInternal, int offset);

    RefreshKernel setOffset(int offset, boolean animate);

    RefreshKernel setState(RefreshState refreshState);
}
