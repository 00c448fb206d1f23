// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which no
// registry serves. The app uses a variant that also passes the chosen date as text (the enabled
// fields as "yyyy-MM-dd HH:mm:ss"), so that is the callback's shape here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(String dateText, Date date, View v);
}
