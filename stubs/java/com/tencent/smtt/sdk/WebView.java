// Stand-in for the Tencent X5 SDK's WebView (com.tencent.smtt.sdk), which no registry serves.
// It is the system android.webkit.WebView; an X5 WebViewClient set on it receives the system
// client's callbacks through the X5 interface types.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/**
 * Extends the system WebView directly, so pages always render in the system engine, whereas
 * Tencent's X5 WebView is a FrameLayout that wraps either its own engine or a system WebView.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only five callbacks reach the X5 client; resource loading, HTTP errors and request
     * interception keep the system client's default handling.
     */
    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            super.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                                                    android.webkit.WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view,
                                        final android.webkit.WebResourceRequest request,
                                        final android.webkit.WebResourceError error) {
                client.onReceivedError(WebView.this, new WebResourceRequest() {
                    public Uri getUrl() { return request.getUrl(); }
                    public boolean isForMainFrame() { return request.isForMainFrame(); }
                    public String getMethod() { return request.getMethod(); }
                    public Map<String, String> getRequestHeaders() { return request.getRequestHeaders(); }
                }, new WebResourceError() {
                    public int getErrorCode() { return error.getErrorCode(); }
                    public CharSequence getDescription() { return error.getDescription(); }
                });
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view,
                                           final android.webkit.SslErrorHandler handler,
                                           final android.net.http.SslError error) {
                client.onReceivedSslError(WebView.this, new SslErrorHandler() {
                    public void proceed() { handler.proceed(); }
                    public void cancel() { handler.cancel(); }
                }, new SslError() {
                    public int getPrimaryError() { return error.getPrimaryError(); }
                    public String getUrl() { return error.getUrl(); }
                });
            }
        });
    }
}
