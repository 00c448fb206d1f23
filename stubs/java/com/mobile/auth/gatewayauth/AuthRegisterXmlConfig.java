// Stand-in for the carrier one-tap login SDK's AuthRegisterXmlConfig (com.mobile.auth.gatewayauth),
// which no registry serves: a layout to show on the authorisation page and its view delegate.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(Builder b) {
        layoutId = b.layoutId;
        delegate = b.delegate;
    }

    public int getLayoutId() { return layoutId; }
    public AbstractPnsViewDelegate getDelegate() { return delegate; }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() { return new AuthRegisterXmlConfig(this); }
    }
}
