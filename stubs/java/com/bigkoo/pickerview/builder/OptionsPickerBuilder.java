// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), which no
// registry serves. Only the setters the app calls exist.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }
    public OptionsPickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }
    /**
     * Stored only: addWheel reads just the centre text colour, so this size, the divider colour
     * and type, line spacing, visible count and text offsets never reach the wheels here, though
     * the library applies each to them.
     */
    public OptionsPickerBuilder setContentTextSize(int sizeSp) { o.textSizeContent = sizeSp; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }
    public OptionsPickerBuilder setDividerType(WheelView.DividerType type) { o.dividerType = type; return this; }
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { o.lineSpacingMultiplier = m; return this; }
    public OptionsPickerBuilder setItemVisibleCount(int count) { o.itemsVisibleCount = count; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }

    public OptionsPickerBuilder setTextXOffset(int x1, int x2, int x3) {
        o.textXOffset = new int[]{x1, x2, x3, 0, 0, 0};
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
