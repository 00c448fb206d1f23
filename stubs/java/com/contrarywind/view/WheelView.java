// Stand-in for the wheelview library's WheelView (com.contrarywind.view), which no registry
// serves: one scrolling column of texts, here on the framework NumberPicker. The pickers of the
// Android-PickerView stand-in are built from it.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType { FILL, WRAP }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows these texts (an empty list shows one blank row) and keeps the index in range. */
    public void setItems(List<String> items) {
        int keep = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(Math.min(keep, getMaxValue()));
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() { return getValue(); }
    public void setCurrentItem(int index) { setValue(Math.max(0, Math.min(index, getMaxValue()))); }
    public void setCyclic(boolean cyclic) { setWrapSelectorWheel(cyclic); }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) setTextColor(color);
    }
}
