// Stand-in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview.listener), which no
// registry serves: told when a picker has been dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
