// Stand-in for the Tencent X5 SDK's WebResourceRequest (com.tencent.smtt.export.external.interfaces),
// which no registry serves; here it wraps the system WebView's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
