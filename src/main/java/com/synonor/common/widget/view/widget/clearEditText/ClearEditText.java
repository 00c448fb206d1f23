/*
 * Keeps a clear icon in the end compound-drawable slot and shows or hides it through
 * updateClearIcon on every focus change and text edit. onTouchEvent treats a finger lifted over
 * that slot as a request to empty the field. The icon comes from the end drawable set in the
 * layout if there is one, or else from a platform drawable.
 */
package com.synonor.common.widget.view.widget.clearEditText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end: the icon shows while the field has focus and text, and a
 * tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot of the relative array, whose order is start, top, end, bottom.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // Drawables passed to setCompoundDrawablesRelative keep the bounds they already have.
            // Without intrinsic bounds the icon would have zero size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // A view holds one focus listener. A caller that sets its own later replaces this one, and
        // the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state, which is normally hidden because a new view has no focus.
        updateClearIcon();
    }

    /** The text with every blank (space, tab, line break) removed. */
    public String getTextWithoutBlanks() {
        Editable text = getText();
        // For example, " 12 34\n" becomes "1234", and a null text gives an empty string.
        return text == null ? "" : text.toString().replaceAll("\\s", "");
    }

    private void updateClearIcon() {
        // A disabled field never shows the icon, even when it has focus and text.
        boolean visible = hasFocus() && getText() != null && getText().length() > 0 && isEnabled();
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads what the slot holds right now, so a tap clears the field only while the icon is
        // showing.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In RTL layouts the end slot is on the left. In LTR, with width 600, end padding 20
            // and an icon 48 px wide, any release at x ≥ 532 clears the text.
            boolean onIcon = rtl
                    ? x <= getPaddingLeft() + end.getBounds().width()
                    : x >= getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                setText("");
                // Returning here means the superclass never receives this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
