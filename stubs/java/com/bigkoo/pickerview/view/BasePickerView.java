// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), which no registry
// serves: a bottom panel with a cancel / title / confirm bar (or the app's own header layout)
// over wheel columns, shown over the activity's content or in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheels;
    protected View clickView;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        wheels = new LinearLayout(options.context);
        // Here the inflated layout is only a header above the wheel row, and it is used even
        // without a listener; in the library the custom layout, used only with a listener,
        // replaces the whole picker and must hold the wheel container itself.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            contentContainer.addView(titleBar());
        }
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2,
                options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.cancelable);
            dialog.setOnDismissListener(d -> {
                showing = false;
                if (onDismissListener != null) onDismissListener.onDismiss(this);
            });
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) dismiss();
            });
        }
    }

    private View titleBar() {
        PickerOptions o = mPickerOptions;
        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(o.textContentCancel, o.textColorCancel, 16);
        TextView title = text(o.textContentTitle, o.textColorTitle, o.textSizeTitle);
        TextView confirm = text(o.textContentConfirm, o.textColorConfirm, 16);
        title.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(confirm);
        return bar;
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView t = new TextView(mPickerOptions.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sizeSp);
        return t;
    }

    /** A styled wheel column added to the panel. */
    protected WheelView addWheel() {
        PickerOptions o = mPickerOptions;
        WheelView w = new WheelView(o.context);
        w.setTextColorCenter(o.textColorCenter);
        wheels.addView(w, new LinearLayout.LayoutParams(0, -2, 1f));
        return w;
    }

    /** Hands the current choice to the listener. */
    public abstract void returnData();

    /**
     * Adds or removes the panel at once, with no slide animation, whereas the library animates the
     * panel in and out and removes it only when the exit animation ends.
     */
    public void show() {
        if (showing) return;
        showing = true;
        if (dialog != null) {
            dialog.show();
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null && mPickerOptions.context instanceof Activity) {
            decor = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        }
        if (decor == null) throw new IllegalStateException("picker needs setDecorView or an Activity context");
        mPickerOptions.decorView = decor;
        decor.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (mPickerOptions.decorView != null) mPickerOptions.decorView.removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() { return showing; }

    public View findViewById(int id) { return contentContainer.findViewById(id); }

    /** The dialog of a dialog picker, null otherwise. */
    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return contentContainer; }
}
