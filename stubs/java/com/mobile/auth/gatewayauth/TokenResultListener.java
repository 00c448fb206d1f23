// Stand-in for the carrier one-tap login SDK's TokenResultListener (com.mobile.auth.gatewayauth),
// which no registry serves. Results are JSON strings that TokenRet.fromJson reads.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
