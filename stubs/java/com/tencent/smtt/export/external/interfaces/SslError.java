// Stand-in for the Tencent X5 SDK's SslError (com.tencent.smtt.export.external.interfaces), which
// no registry serves; here it describes the system WebView's SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
