// Stand-in for the Tencent X5 SDK's WebResourceError (com.tencent.smtt.export.external.interfaces),
// which no registry serves; here it carries the system WebView's error.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
