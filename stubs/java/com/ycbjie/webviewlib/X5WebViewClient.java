// Stand-in for ycbjie WebViewLib's X5WebViewClient (com.ycbjie.webviewlib), which no registry
// serves: http(s) pages load in the web view; other schemes (tel:, mailto:, app links) go to
// whichever app handles them.
package com.ycbjie.webviewlib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    private final X5WebView webView;
    private final Context context;

    public X5WebViewClient(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("X5WebViewClient", "no app for " + url);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.w("X5WebViewClient", "load error " + error.getErrorCode() + " " + error.getDescription()
                + " at " + request.getUrl());
    }

    public X5WebView getWebView() {
        return webView;
    }
}
