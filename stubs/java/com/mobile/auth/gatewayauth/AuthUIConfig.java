// Stand-in for the carrier one-tap login SDK's AuthUIConfig (com.mobile.auth.gatewayauth), which
// no registry serves: the look of the authorisation page, kept as named values. Only the builder
// setters the app calls exist.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub only stores the builder values in a map and draws nothing with them; the real SDK
 * applies them to the authorisation page it shows.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /** The value given to the builder setter of that name less "set", e.g. "NavHidden". */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        private Builder put(String name, Object first, Object second) {
            return put(name, new Object[]{first, second});
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", name, url); }
        public Builder setAppPrivacyColor(int base, int protocol) { return put("AppPrivacyColor", base, protocol); }
        public Builder setAuthPageActIn(String in, String out) { return put("AuthPageActIn", in, out); }
        public Builder setAuthPageActOut(String in, String out) { return put("AuthPageActOut", in, out); }
        public Builder setCheckboxHidden(boolean hidden) { return put("CheckboxHidden", hidden); }
        public Builder setCheckedImgPath(String path) { return put("CheckedImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return put("UncheckedImgPath", path); }
        public Builder setLightColor(boolean light) { return put("LightColor", light); }
        public Builder setLogBtnBackgroundPath(String path) { return put("LogBtnBackgroundPath", path); }
        public Builder setLogBtnHeight(int dp) { return put("LogBtnHeight", dp); }
        public Builder setLogBtnMarginLeftAndRight(int dp) { return put("LogBtnMarginLeftAndRight", dp); }
        public Builder setLogBtnOffsetY(int dp) { return put("LogBtnOffsetY", dp); }
        public Builder setLogBtnText(String text) { return put("LogBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("LogBtnTextColor", color); }
        public Builder setLogBtnTextSize(int sp) { return put("LogBtnTextSize", sp); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("LogBtnToastHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("LogoHidden", hidden); }
        public Builder setLogoImgPath(String path) { return put("LogoImgPath", path); }
        public Builder setNavColor(int color) { return put("NavColor", color); }
        public Builder setNavHidden(boolean hidden) { return put("NavHidden", hidden); }
        public Builder setNavReturnHidden(boolean hidden) { return put("NavReturnHidden", hidden); }
        public Builder setNavReturnImgPath(String path) { return put("NavReturnImgPath", path); }
        public Builder setNavText(String text) { return put("NavText", text); }
        public Builder setNumberColor(int color) { return put("NumberColor", color); }
        public Builder setNumberSize(int sp) { return put("NumberSize", sp); }
        public Builder setNumFieldOffsetY(int dp) { return put("NumFieldOffsetY", dp); }
        public Builder setPrivacyBefore(String text) { return put("PrivacyBefore", text); }
        public Builder setPrivacyMargin(int dp) { return put("PrivacyMargin", dp); }
        public Builder setPrivacyOffsetY(int dp) { return put("PrivacyOffsetY", dp); }
        public Builder setPrivacyState(boolean checked) { return put("PrivacyState", checked); }
        public Builder setPrivacyTextSize(int sp) { return put("PrivacyTextSize", sp); }
        public Builder setScreenOrientation(int orientation) { return put("ScreenOrientation", orientation); }
        public Builder setSloganOffsetY(int dp) { return put("SloganOffsetY", dp); }
        public Builder setSloganTextColor(int color) { return put("SloganTextColor", color); }
        public Builder setSloganTextSize(int sp) { return put("SloganTextSize", sp); }
        public Builder setStatusBarColor(int color) { return put("StatusBarColor", color); }
        public Builder setStatusBarHidden(boolean hidden) { return put("StatusBarHidden", hidden); }
        public Builder setStatusBarUIFlag(int flag) { return put("StatusBarUIFlag", flag); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("SwitchAccHidden", hidden); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("VendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("VendorPrivacySuffix", suffix); }
        public Builder setWebNavColor(int color) { return put("WebNavColor", color); }
        public Builder setWebNavTextColor(int color) { return put("WebNavTextColor", color); }
        public Builder setWebNavTextSize(int sp) { return put("WebNavTextSize", sp); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
