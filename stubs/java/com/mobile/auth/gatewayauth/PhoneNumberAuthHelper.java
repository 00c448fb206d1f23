// Stand-in for the carrier one-tap login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// which no registry serves. There is no carrier gateway in this build: the environment check,
// the page speed-up and every token request fail through the listener (code CODE_FAILED), on the
// main thread, so callers fall back to their other login paths. Page settings are only kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** Failure code this stand-in reports for every request. */
    public static final String CODE_FAILED = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private TokenResultListener listener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() { return reporter; }
    public void setAuthSDKInfo(String info) { sdkInfo = info; }
    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }
    public void setAuthUIConfig(AuthUIConfig config) { uiConfig = config; }
    public void setUIClickListener(AuthUIControlClickListener l) { uiClickListener = l; }
    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) { viewConfigs.put(id, config); }
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { xmlConfig = config; }
    public void removeAuthRegisterViewConfig() { viewConfigs.clear(); }
    public void removeAuthRegisterXmlConfig() { xmlConfig = null; }

    /** No page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int type) {
        failToken(reason("environment check"));
    }

    public void getLoginToken(Context context, int timeout) {
        failToken(reason("login token"));
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener l) {
        final String ret = reason("page speed-up");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onTokenFailed("", ret);
            }
        });
    }

    private String reason(String what) {
        TokenRet r = new TokenRet();
        r.setCode(CODE_FAILED);
        r.setMsg(what + " failed: no carrier gateway in this build"
                + (sdkInfo == null ? " (no SDK info set)" : ""));
        return r.toJsonString();
    }

    private void failToken(final String ret) {
        final TokenResultListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onTokenFailed(ret);
            }
        });
    }
}
