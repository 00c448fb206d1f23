/*
 * Holds the settings for one notification as a mutable object whose setters each return the same
 * instance, so calls can be chained, and whose getters hand the stored values back. Scalar fields
 * start with fixed defaults, while the style, channel and listener start null. Actions collect in
 * an ArrayList in the order they are added. The logging switch is the exception: it is passed
 * straight to NotifyLog and is not kept in the object.
 */
package notify.config;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import callback.NotificationAction;
import callback.NotificationListener;

import logging.NotifyLog;

import java.util.ArrayList;
import java.util.List;

public class NotificationConfig {

    /**
     * Fixed default of 1011, which is what getNotificationId returns.
     */
    private int notificationId = 1011;
    private NotificationListener listener;
    private boolean ongoing = false;
    /**
     * Created empty for each instance, so two configs never share an action list.
     */
    private List<NotificationAction> actions = new ArrayList<>();
    private boolean showTimestamp = true;
    private boolean showBadge = true;
    private boolean onlyAlertOnce = false;
    private boolean autoCancel = false;
    private NotificationCompat.Style style;
    /**
     * The icon and light settings start at -1 and keep it until a setter replaces them.
     */
    private int iconResId = -1;
    private int lightColor = -1;
    private int lightOnMs = -1;
    private int lightOffMs = -1;
    private NotificationChannel channel;
    /**
     * Default importance is NotificationManagerCompat.IMPORTANCE_DEFAULT.
     */
    private int importance = NotificationManagerCompat.IMPORTANCE_DEFAULT;

    public int getLightColor() {
        return this.lightColor;
    }

    public int getImportance() {
        return this.importance;
    }

    public int getLightOnMs() {
        return this.lightOnMs;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public int getLightOffMs() {
        return this.lightOffMs;
    }

    public NotificationCompat.Style getStyle() {
        return this.style;
    }

    public NotificationChannel getChannel() {
        return this.channel;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public NotificationListener getListener() {
        return this.listener;
    }

    /**
     * Returns the backing list itself, so any change a caller makes to it changes this config's
     * actions.
     */
    public List<NotificationAction> getActions() {
        return this.actions;
    }

    public boolean isOngoing() {
        return this.ongoing;
    }

    public boolean isAutoCancel() {
        return this.autoCancel;
    }

    public boolean isShowTimestamp() {
        return showTimestamp;
    }

    public boolean isShowBadge() {
        return this.showBadge;
    }

    public boolean isOnlyAlertOnce() {
        return this.onlyAlertOnce;
    }

    public NotificationConfig setListener(NotificationListener listener) {
        this.listener = listener;
        return this;
    }

    public NotificationConfig setLightColor(int lightColor) {
        this.lightColor = lightColor;
        return this;
    }

    public NotificationConfig setLightOnMs(int lightOnMs) {
        this.lightOnMs = lightOnMs;
        return this;
    }

    public NotificationConfig setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    /**
     * NotifyLog.setLoggable is called on the class, so the flag is not stored here and applies to
     * every user of NotifyLog, not only to this config.
     */
    public NotificationConfig setLoggable(boolean loggable) {
        NotifyLog.setLoggable(loggable);
        return this;
    }

    public NotificationConfig setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationConfig setStyle(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    public NotificationConfig setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
        return this;
    }

    /**
     * Appends in call order; ArrayList accepts duplicates and null, and both are kept.
     */
    public NotificationConfig addAction(NotificationAction action) {
        this.actions.add(action);
        return this;
    }

    public NotificationConfig setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        return this;
    }

    public NotificationConfig setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }
}
