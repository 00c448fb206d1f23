/*
 * Stand-in for the app-update library's dialog button listener (io.github.azhon:appupdate is not served by
 * the registries here). The app's listener takes two values: the button (UPDATE or CANCEL) and whether the
 * download would run over a metered (mobile) network, so that it can ask once more before using it.
 */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id, boolean metered);
}
