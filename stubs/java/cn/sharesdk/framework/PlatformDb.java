// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no registry serves: the
// authorisation data of one platform, kept in memory. The stand-in never authorises, so it stays
// empty unless something puts values in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public String getToken() { return get("token"); }
    public String getUserId() { return get("userID"); }
    public String getUserName() { return get("nickname"); }
    public String getUserIcon() { return get("icon"); }
    public String getUserGender() { return get("gender"); }

    public boolean isValid() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public synchronized void removeAccount() {
        values.clear();
    }
}
