/*
 * A row with a fixed left label and a right EditText that switches between editable and read-only.
 * The constructor inflates the layout into this view, binds the two children, then applies the
 * styled attributes through the same setters callers use. In read-only mode the row intercepts
 * every touch, and the right field shows ellipsized text with an arrow icon. In editable mode the
 * arrow is hidden and typing is restored with the input type saved when the field was locked.
 */
package com.selneren.tiancheng.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.tiancheng.R;

import androidx.core.content.ContextCompat;

/**
 * 复用:简单左接，右标签+是否可编辑，可编辑模式默认开启；
 */
public class SimpleItemView extends LinearLayout {
    public TextView leftText;//左文本
    public EditText rightEditText;//右文本
    public int rightTextColor;//右文本颜色
    public boolean editable;//右文本是否可编辑
    public boolean rightDrawableVisible;//右箭头是否可见
    /**
     * Input type saved when the field is made read-only, because removing the key listener resets
     * the field's input type to TYPE_NULL; TYPE_NULL here means nothing was saved.
     */
    private int rightEditInputType = InputType.TYPE_NULL;//右文本输入类型

    public SimpleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SimpleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_simple_item,this,true);
        // bindViews must run before the attributes are applied, since every step below writes
        // through leftText and rightEditText.
        bindViews();
        //属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleItemView);
        String leftValue = typedArray.getString(1);
        String rightValue = typedArray.getString(7);
        // Indices refer to the SimpleItemView styleable. The color falls back to
        // ContextCompat.getColor with R.color.color_text.
        rightTextColor = typedArray.getColor(6, ContextCompat.getColor(context,R.color.color_text));
        String hintValue = typedArray.getString(3);
        // Defaults: 10000 characters, input type -1 (left unchanged), editable and arrow both on.
        int rightEditTextMaxLength = typedArray.getInteger(5, 10000);
        int rightInputType = typedArray.getInteger(4, -1);
        editable = typedArray.getBoolean(2, true);
        rightDrawableVisible = typedArray.getBoolean(0, true);
        typedArray.recycle();

        leftText.setText(leftValue);
        rightEditText.setText(rightValue);
        rightEditText.setTextColor(rightTextColor);
        rightEditText.setHint(hintValue);
        // setFilters replaces any filters the layout declared for this field with this single
        // length cap.
        InputFilter[] rightEditTextLengthMax = {new InputFilter.LengthFilter(rightEditTextMaxLength)};
        rightEditText.setFilters(rightEditTextLengthMax);
        //右文本控件输入类型：1纯数字，2小数点+数字，3邮箱地址；其他保持默认
        if (rightInputType == 1){
            rightEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (rightInputType == 2){
            rightEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }else if (rightInputType == 3){
            rightEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        //是否可编辑
        setRightEditIsEditable(editable);
        //不可编辑模式时右侧图片是否可见
        setRightEditRightDrawableIsVisible(!editable);
        // Net result: editable rows show no arrow, and read-only rows show it unless
        // rightDrawableVisible is false.
        if (!rightDrawableVisible){
            setRightEditRightDrawableIsVisible(false);
        }
    }
    public final void bindViews(){
        leftText = findViewById(R.id.simple_item_left_text);
        rightEditText = findViewById(R.id.simple_item_right_text);
    }

    public TextView getLeftText() {
        return leftText;
    }

    public EditText getRightEditText() {
        return rightEditText;
    }

    /**
     * 获取标准输入内容
     *
     * @return String
     */
    public String getRightResultContent() {
        // Leading and trailing whitespace is trimmed, so a field holding only spaces gives an
        // empty string.
        return rightEditText.getText().toString().trim();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch of a read-only row to this layout's own onTouchEvent,
        // so the child field receives none and a click listener on the row can handle taps.
        if (editable){
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    /**
     * 设置左侧文字内容
     *
     * @param value 内容
     */
    public void setLeftTextViewContent(String value) {
        leftText.setText(value);
    }

    /**
     * 设置右侧文本是否可编辑(editable: 数据是否初始化后可编辑)
     *
     * @param editable 是否可编辑
     */
    public void setRightEditIsEditable(boolean editable) {
        this.editable = editable;
        rightEditText.setEnabled(editable);
        rightEditText.setClickable(editable);
        rightEditText.setFocusable(editable);
        rightEditText.setFocusableInTouchMode(editable);
        //可编辑状态下，textView所展示的字符超过文本框的长度，不会加省略号;
        // 不可编辑状态下，文本若超过一行，会显示成省略号
        if (editable) {
            //清除省略号，并恢复文本输入
            rightEditText.setEllipsize(null);
            // A new key listener restores typing after a null one made the field read-only, with
            // no capitalization and no autotext; the configured input type is then reapplied.
            int inputType = rightEditText.getInputType();
            // The type is read before setKeyListener, which replaces it with the listener's own
            // text type. Example: a number field locked earlier reads TYPE_NULL here, falls back
            // to the saved number type, and gets it back after the new listener is set.
            if (inputType == InputType.TYPE_NULL) {
                inputType = rightEditInputType;
            }
            rightEditText.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
            if (inputType != InputType.TYPE_NULL) {
                rightEditText.setInputType(inputType);
            }
        }else{
            // Only a real type is saved, so locking an already locked field does not overwrite the
            // saved type with TYPE_NULL.
            if (rightEditText.getInputType() != InputType.TYPE_NULL) {
                rightEditInputType = rightEditText.getInputType();
            }
            rightEditText.setKeyListener(null);
            rightEditText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 设置右侧文本是否带图片
     *
     * @param rightDrawableVisible boolean
     */
    public void setRightEditRightDrawableIsVisible(boolean rightDrawableVisible) {
        if (rightDrawableVisible) {
            //右侧图片
            Drawable nav_up = getResources().getDrawable(R.drawable.right_arrow);
            rightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        }else {
            rightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 设置右侧文本内容
     *
     * @param value 内容
     */
    public void setRightTextViewContent(String value) {
        rightEditText.setText(value);
    }

    /**
     * 为右侧文本输入框赋予提示信息
     *
     * @param hintStr 提示
     */
    public void setRightTextViewHint(String hintStr) {
        rightEditText.setHint(hintStr);
    }
}
