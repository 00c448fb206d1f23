// Stand-in for the Tencent X5 SDK's SslErrorHandler (com.tencent.smtt.export.external.interfaces),
// which no registry serves; here it forwards to the system WebView's handler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
