/*
 * Stand-in for the app-update library's UpdateConfiguration (io.github.azhon:appupdate is not served by the
 * registries here): the settings DownloadManager and UpdateDialog read. Only the setters the app calls.
 */
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;

public class UpdateConfiguration {
    public boolean enableLog;
    public boolean jumpInstallPage = true;
    public int dialogImage;
    public int dialogButtonColor = 0xFF00C8C3;
    public int dialogButtonTextColor = 0xFFFFFFFF;
    public boolean showBgdToast = true;
    public boolean forcedUpgrade;
    public OnButtonClickListener buttonClickListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** Opens the system installer once the APK is downloaded. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /** Drawable shown at the top of the update dialog (0 = none). */
    public UpdateConfiguration setDialogImage(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    /** This stand-in shows no download notification; the app turns it off. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    /** Toast when an optional update goes on downloading after its dialog closed. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** A forced update has no cancel button and its dialog stays up, showing the download progress. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** When set, the update button only reports to it and the listener starts the download. */
    public UpdateConfiguration setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }
}
