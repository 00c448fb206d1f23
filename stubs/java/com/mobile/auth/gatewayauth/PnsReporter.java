// Stand-in for the carrier one-tap login SDK's PnsReporter (com.mobile.auth.gatewayauth), which
// no registry serves. It only keeps the logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnabled = true;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnabled;
    }
}
