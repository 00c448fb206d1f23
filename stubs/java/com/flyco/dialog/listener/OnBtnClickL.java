/*
 * Stand-in for FlycoDialog's OnBtnClickL (the library is not served by any registry): a dialog button's action.
 */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
