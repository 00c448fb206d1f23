// Stand-in for the carrier one-tap login SDK's PreLoginResultListener (com.mobile.auth.gatewayauth),
// which no registry serves.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
