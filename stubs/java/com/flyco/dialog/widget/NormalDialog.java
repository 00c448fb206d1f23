/*
 * Stand-in for FlycoDialog's NormalDialog (the library is not served by any registry): a rounded box with a
 * text and a row of buttons; each button runs its OnBtnClickL (if any) and then closes the dialog. It has
 * no title (the app hides it). Only the members the app calls.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private String content;
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private int contentTextColor = Color.DKGRAY;
    private float contentTextSize = 17f;
    private int bgColor = Color.WHITE;
    private float cornerRadius = 3f;
    private int dividerColor = Color.LTGRAY;
    private String[] btnTexts = {"取消", "确定"};
    private int[] btnTextColors = {};
    private float[] btnTextSizes = {};
    private OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog isTitleShow(boolean show) {
        return this;
    }

    public NormalDialog bgColor(int color) {
        bgColor = color;
        return this;
    }

    /** Corner radius in dp. */
    public NormalDialog cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public NormalDialog content(String text) {
        content = text;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        contentTextColor = color;
        return this;
    }

    /** Text size in sp. */
    public NormalDialog contentTextSize(float size) {
        contentTextSize = size;
        return this;
    }

    /** One size (sp) per button, left to right. */
    public NormalDialog btnTextSize(float... sizes) {
        btnTextSizes = sizes;
        return this;
    }

    /** The buttons' texts, left to right; their number makes the buttons. */
    public NormalDialog btnText(String... texts) {
        btnTexts = texts;
        return this;
    }

    public NormalDialog btnTextColor(int[] colors) {
        btnTextColors = colors;
        return this;
    }

    /** Colour of the lines above and between the buttons. */
    public NormalDialog dividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** One action per button, left to right (may be set after show()). */
    public void setOnBtnClickL(OnBtnClickL... actions) {
        listeners = actions;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(cornerRadius * dp);
        root.setBackground(background);
        TextView text = new TextView(context);
        text.setText(content);
        text.setGravity(contentGravity);
        text.setTextColor(contentTextColor);
        text.setTextSize(contentTextSize);
        int pad = (int) (20 * dp);
        text.setPadding(pad, pad, pad, pad);
        root.addView(text);
        root.addView(line(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < btnTexts.length; i++) {
            if (i > 0) buttons.addView(line(context), new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            TextView button = new TextView(context);
            button.setText(btnTexts[i]);
            button.setGravity(Gravity.CENTER);
            if (i < btnTextColors.length) button.setTextColor(btnTextColors[i]);
            if (i < btnTextSizes.length) button.setTextSize(btnTextSizes[i]);
            button.setPadding(0, pad / 2, 0, pad / 2);
            int index = i;
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                dismiss();
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttons);
        return root;
    }

    /** Everything is applied when onCreateView builds the view. */
    @Override
    public void setUiBeforShow() {
    }

    private View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        return line;
    }
}
