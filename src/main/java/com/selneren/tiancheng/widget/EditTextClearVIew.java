/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when a touch is released over that icon. The focus and
 * text-change callbacks keep the icon in step.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.selneren.tiancheng.R;

/**
 * 可点击清除自身内容，同时还具有drawableRight属性
 */
public class EditTextClearVIew extends AppCompatEditText {
    public Drawable clearIcon;
    public EditTextClearVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }
    private void setClearIconVisible(boolean visible){
        setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                visible ? clearIcon : null,
                null);
    }
    public final void initClearIcon(){
        // The icon is loaded once and kept. Showing it through
        // setCompoundDrawablesWithIntrinsicBounds also gives it the bounds that the touch check
        // measures.
        clearIcon = getResources().getDrawable(R.drawable.deleted);
        setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                null,
                null);
    }
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length()>0);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length()>0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable, so the icon must be showing.
        // Example: width 400, right padding 20 and a 48 px icon clear the text for a release at x
        // from 332 to 380; the event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_UP &&
                clearIcon != null && getCompoundDrawables()[2] == clearIcon &&
                event.getX() <= (getWidth() - getPaddingRight()) &&
                event.getX() >= (getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
