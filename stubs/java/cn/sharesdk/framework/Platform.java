// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves. No social
// client or SDK back end exists in this build: authorisation and sharing report an error through
// the listener (never a success), on the main thread.
package cn.sharesdk.framework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public PlatformDb getDb() { return db; }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() { return listener; }

    /** true turns single sign-on through the platform's client off. */
    public void SSOSetting(boolean disable) { ssoDisabled = disable; }

    /** Whether the platform's own client app is installed; none is in this build. */
    public boolean isClientValid() { return false; }

    public boolean isAuthValid() { return db.isValid(); }

    public void removeAccount(boolean clearCookies) { db.removeAccount(); }

    /**
     * ShareSDK carries out the authorisation and reports the result to the listener; this stub
     * never authorises and only posts onError to the main thread, with a message saying whether
     * MobSDK's privacy grant is missing.
     */
    public void authorize() { fail(ACTION_AUTHORIZING); }

    public void showUser(String account) { fail(ACTION_USER_INFOR); }

    /**
     * Unlike ShareSDK, nothing is shared; the listener only gets onError for ACTION_SHARE.
     */
    public void share(ShareParams params) { fail(ACTION_SHARE); }

    private void fail(final int action) {
        final String reason = MobSDK.isPolicyGranted()
                ? name + " is not available: no share SDK or client in this build"
                : "privacy policy not granted (MobSDK.submitPolicyGrantResult)";
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l != null) l.onError(Platform.this, action, new IllegalStateException(reason));
            }
        });
    }

    /** The content of one share. */
    public static class ShareParams {
        private Activity activity;
        private String text;
        private String[] imageArray;
        private String[] hashtags;
        private Bitmap imageData;
        private String imagePath;
        private int shareType;

        public void setActivity(Activity activity) { this.activity = activity; }
        public Activity getActivity() { return activity; }
        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setImageArray(String[] imageArray) { this.imageArray = imageArray; }
        public String[] getImageArray() { return imageArray; }
        public void setHashtags(String[] hashtags) { this.hashtags = hashtags; }
        public String[] getHashtags() { return hashtags; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public Bitmap getImageData() { return imageData; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public String getImagePath() { return imagePath; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
    }
}
