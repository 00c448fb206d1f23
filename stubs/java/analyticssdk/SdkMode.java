// Stand-in for the unidentified analytics SDK's log-level type (analyticssdk.SdkMode), written
// from the app's calls; the real SDK is not served by any registry.
package analyticssdk;

public final class SdkMode {
    private final int level;

    private SdkMode(int level) {
        this.level = level;
    }

    public static SdkMode of(int level) {
        return new SdkMode(level);
    }

    public int getLevel() {
        return level;
    }
}
