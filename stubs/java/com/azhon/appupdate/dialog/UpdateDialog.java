/*
 * Stand-in for the app-update library's UpdateDialog (io.github.azhon:appupdate is not served by the
 * registries here): the new version's name and description with an update button and, unless the update
 * is forced, a cancel button; a forced update shows its download progress in the app's ProgressView.
 */
package com.azhon.appupdate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.synonor.appupdate.dialog.ProgressView;

public class UpdateDialog extends Dialog {
    private final ProgressView progressView;
    private final Button update;

    public UpdateDialog(Context context, DownloadManager manager, UpdateConfiguration config,
                        String versionName, String description) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (config.dialogImage != 0) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageResource(config.dialogImage);
            root.addView(image);
        }
        TextView title = new TextView(context);
        title.setText("发现新版本 " + (versionName == null ? "" : versionName));
        title.setTextSize(18);
        root.addView(title);
        TextView content = new TextView(context);
        content.setText(description);
        content.setMaxLines(12);
        content.setMovementMethod(new ScrollingMovementMethod());
        content.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(content);
        progressView = new ProgressView(context, null);
        progressView.setReachedBarColor(config.dialogButtonColor);
        progressView.setVisibility(View.GONE);
        root.addView(progressView);
        update = addButton(root, "立即更新", config.dialogButtonColor, config.dialogButtonTextColor);
        update.setOnClickListener(v -> {
            if (config.buttonClickListener == null) manager.startDownload();
            else config.buttonClickListener.onButtonClick(OnButtonClickListener.UPDATE, isMetered(context));
        });
        if (!config.forcedUpgrade) {
            addButton(root, "以后再说", Color.TRANSPARENT, Color.GRAY).setOnClickListener(v -> {
                if (config.buttonClickListener != null) {
                    config.buttonClickListener.onButtonClick(OnButtonClickListener.CANCEL, isMetered(context));
                }
                dismiss();
            });
        }
        setCancelable(!config.forcedUpgrade);
        setContentView(root);
    }

    /** Shows the download progress (0-100) and blocks the update button meanwhile. */
    public void showProgress(int percent) {
        progressView.setVisibility(View.VISIBLE);
        progressView.setProgress(percent);
        update.setEnabled(false);
    }

    /** After a download ended (either way) the update button can start another. */
    public void downloadEnded() {
        update.setEnabled(true);
    }

    private static Button addButton(LinearLayout root, String text, int background, int textColor) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setBackgroundColor(background);
        button.setTextColor(textColor);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private static boolean isMetered(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.isActiveNetworkMetered();
    }
}
