// Stand-in for the carrier one-tap login SDK's CustomInterface (com.mobile.auth.gatewayauth),
// which no registry serves: the click callback of a view added to the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
