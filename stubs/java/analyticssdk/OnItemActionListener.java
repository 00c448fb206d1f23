// Stand-in for the unidentified analytics SDK's event callback (imported by the app as
// analyticssdk.OnItemActionListener), written from the app's overrides; not served by any registry.
package analyticssdk;

import org.json.JSONObject;

public interface OnItemActionListener {
    void onEvent(String accountId, String eventName, String curpage);

    void onStateChange(boolean flag, String key, String value, String accountId, String gender,
                       String age, String metrics);

    void onError(String requestUrl, String events);

    void onRequest(boolean isSuccess, JSONObject logUrl);

    void onResponse(boolean isSuccess, JSONObject logUrl);
}
