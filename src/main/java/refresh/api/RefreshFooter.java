/*
 * Adds a no-more-data flag to the header and footer callbacks, which the footer reports through a
 * boolean return.
 */
package refresh.api;

public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
