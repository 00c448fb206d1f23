// Stand-in for the wheelview library's WheelView (com.contrarywind.view), which no registry
// serves: one scrolling column of texts, here on the framework NumberPicker. The pickers of the
// Android-PickerView stand-in are built from it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType { FILL, WRAP, RECT }

    private WheelAdapter<?> adapter;
    private Integer centerColor;
    private Integer dividerColor;
    private DividerType dividerType = DividerType.FILL;
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** Shows the adapter's items: an IPickerViewData by its picker text, others by toString. */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object o = adapter.getItem(i);
            texts.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        }
        setItems(texts);
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldIndex, newIndex) -> listener.onItemSelected(newIndex));
    }

    /** The other rows (from API 29; older NumberPickers can't be recoloured); the centre row keeps its colour. */
    public void setTextColorOut(int color) {
        if (Build.VERSION.SDK_INT >= 29) setTextColor(color);
        if (centerColor != null) setTextColorCenter(centerColor);
    }

    /** The selected (centre) row, which the NumberPicker shows in its input field. */
    public void setTextColorCenter(int color) {
        centerColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setTextColor(color);
        }
    }

    /** Text size in dp (applied from API 29, where NumberPicker takes a size in pixels). */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) super.setTextSize(size * getResources().getDisplayMetrics().density);
    }

    /** Draws the lines around the centre row in this colour in place of the theme's divider. */
    public void setDividerColor(int color) {
        dividerColor = color;
        if (Build.VERSION.SDK_INT >= 29) setSelectionDividerHeight(0);
        invalidate();
    }

    /** FILL: lines across the whole width, WRAP: lines over the middle half, RECT: a frame round the centre row. */
    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Kept for callers: the NumberPicker shows no labels and spaces its rows by its own height. */
    public void setIsOptions(boolean options) { }

    public void setLineSpacingMultiplier(float multiplier) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerColor == null) return;
        float d = getResources().getDisplayMetrics().density; // rows 48dp apart, as NumberPicker's own divider
        float top = getHeight() / 2f - 24 * d, bottom = getHeight() / 2f + 24 * d;
        float left = dividerType == DividerType.WRAP ? getWidth() / 4f : 0;
        float right = getWidth() - left;
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(d);
        dividerPaint.setStyle(Paint.Style.STROKE);
        if (dividerType == DividerType.RECT) {
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        } else {
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
    }
}
