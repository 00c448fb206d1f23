// Stand-in for the unidentified analytics SDK's entry point (analyticssdk.AnalyticsSdk), written
// from the app's calls; the real SDK is not served by any registry. It uploads nothing: tracked
// events are kept in memory, logged through the configured log callback and passed to the
// registered callbacks.
package analyticssdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsSdk {
    private static final List<OnItemActionListener> callbacks = new CopyOnWriteArrayList<>();
    private static final List<String> events = new ArrayList<>();
    private static boolean debugMode;
    private static SdkConfig config;
    private static String currentPage = "";

    private AnalyticsSdk() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void start(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        log("started appId=" + sdkConfig.getAppId() + " channel=" + sdkConfig.getChannel());
    }

    public static void startWithActivity(Context context, SdkConfig sdkConfig, Activity activity) {
        start(context, sdkConfig);
        currentPage = activity.getClass().getName();
    }

    public static void addCallback(OnItemActionListener callback) {
        callbacks.add(callback);
    }

    /** Records the event if the SDK was started; before start events are dropped, as unsent. */
    public static void track(String name, JSONObject params) {
        if (config == null) {
            log("track before start ignored: " + name);
            return;
        }
        synchronized (events) {
            events.add(name + " " + params);
        }
        log("track " + name + " " + params);
        for (OnItemActionListener callback : callbacks) {
            callback.onEvent("", name, currentPage);
        }
    }

    /** The events tracked so far, oldest first. */
    public static List<String> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void log(String message) {
        SdkConfig c = config;
        if ((debugMode || (c != null && c.isDebugLog())) && c != null && c.getLogCallback() != null) {
            c.getLogCallback().log(message, null);
        }
    }
}
