// Stand-in for the unidentified analytics SDK's start configuration (analyticssdk.SdkConfig),
// written from the app's calls; the real SDK is not served by any registry.
package analyticssdk;

public class SdkConfig {
    /** Receives the SDK's own log lines. */
    public interface LogCallback {
        void log(String message, Throwable throwable);
    }

    private final String appId;
    private final String channel;
    private SdkMode logLevel = SdkMode.of(0);
    private boolean autoTrack;
    private boolean debugLog;
    private boolean heatmap;
    private boolean crashReport;
    private boolean encrypt;
    private LogCallback logCallback;

    public SdkConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() { return appId; }
    public String getChannel() { return channel; }
    public SdkMode getLogLevel() { return logLevel; }
    public void setLogLevel(SdkMode logLevel) { this.logLevel = logLevel; }
    public boolean isAutoTrack() { return autoTrack; }
    public void setAutoTrack(boolean autoTrack) { this.autoTrack = autoTrack; }
    public boolean isDebugLog() { return debugLog; }
    public void setDebugLog(boolean debugLog) { this.debugLog = debugLog; }
    public boolean isHeatmap() { return heatmap; }
    public void setHeatmap(boolean heatmap) { this.heatmap = heatmap; }
    public boolean isCrashReport() { return crashReport; }
    public void setCrashReport(boolean crashReport) { this.crashReport = crashReport; }
    public boolean isEncrypt() { return encrypt; }
    public void setEncrypt(boolean encrypt) { this.encrypt = encrypt; }
    public LogCallback getLogCallback() { return logCallback; }
    public void setLogCallback(LogCallback logCallback) { this.logCallback = logCallback; }
}
