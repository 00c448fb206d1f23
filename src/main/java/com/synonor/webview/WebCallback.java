/*
 * Defines three callbacks, finishWebview, onResult and refreshWebview, in the same Binder Stub and
 * Proxy form as IWebviewService but in the other direction. The side that runs a command receives
 * this object as a binder and calls back into the side that sent the command. Each method has its
 * own transaction code, counted upward from FIRST_CALL_TRANSACTION in method order. The Proxy
 * sends all three through one private call helper that writes the token and then each string
 * argument. onTransact reads those strings back in the same order for the matching code, then
 * writes a no-exception reply.
 */
package com.synonor.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback (as aidl generates it) through which a main-process command answers the page
 * in the webview process.
 */
public interface WebCallback extends IInterface {

    void finishWebview() throws RemoteException;

    void onResult(String callbackname, String response) throws RemoteException;

    void refreshWebview(String url) throws RemoteException;

    abstract class WebCallbackStub extends Binder implements WebCallback {
        private static final String DESCRIPTOR = "com.synonor.webview.WebCallback";
        static final int TRANSACTION_finishWebview = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;
        /**
         * Codes follow the method order. Renumbering them at one end only would deliver a call to
         * the wrong method at the other end.
         */
        static final int TRANSACTION_refreshWebview = IBinder.FIRST_CALL_TRANSACTION + 2;

        public WebCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static WebCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // A Stub in the same process is returned as it is, so its methods run directly without
            // a Parcel.
            if (local instanceof WebCallback) return (WebCallback) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each known code checks the token before reading. An unknown code goes unchanged to
            // the default Binder handling and skips the reply written below.
            switch (code) {
                case TRANSACTION_finishWebview:
                    data.enforceInterface(DESCRIPTOR);
                    finishWebview();
                    break;
                case TRANSACTION_onResult:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the arguments in the order the Proxy wrote them: callback name first,
                    // then response.
                    onResult(data.readString(), data.readString());
                    break;
                case TRANSACTION_refreshWebview:
                    data.enforceInterface(DESCRIPTOR);
                    refreshWebview(data.readString());
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Reached only after one of the three methods has returned normally.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements WebCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void finishWebview() throws RemoteException {
                call(TRANSACTION_finishWebview);
            }

            @Override
            public void onResult(String callbackname, String response) throws RemoteException {
                call(TRANSACTION_onResult, callbackname, response);
            }

            @Override
            public void refreshWebview(String url) throws RemoteException {
                call(TRANSACTION_refreshWebview, url);
            }

            /**
             * Writes the token and then the strings in order. For example, onResult("cb", "{}")
             * writes DESCRIPTOR, "cb", "{}", while finishWebview writes the token alone.
             */
            private void call(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) data.writeString(arg);
                    // Flag 0 makes the call synchronous, so the caller waits while the other side
                    // runs the callback.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
