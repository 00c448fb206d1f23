// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), which no
// registry serves: receives a picker's custom header layout once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
