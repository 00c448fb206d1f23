/*
 * Defines one cross-process call, handleWebCommand, in the usual Binder Stub and Proxy form. On
 * the calling side, asInterface returns a Proxy that writes the interface token, command name,
 * params and callback binder into a Parcel. On the serving side, Stub.onTransact checks the token,
 * reads those three values in the same order and calls its own handleWebCommand. The callback
 * binder is turned back into a WebCallback through WebCallback.WebCallbackStub.asInterface. The
 * write order in Proxy and the read order in onTransact must stay matched.
 */
package com.synonor.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (as aidl generates it) through which the webview process runs a command in the
 * main process (served by service.ProcessCommandService / ProcessCommandManager).
 */
public interface IWebviewService extends IInterface {

    void handleWebCommand(String commandName, String params, WebCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IWebviewService {
        private static final String DESCRIPTOR = "com.synonor.webview.IWebviewService";
        /**
         * This is the only transaction code the Stub answers, and both ends must agree on it.
         */
        static final int TRANSACTION_handleWebCommand = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWebviewService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process, queryLocalInterface returns the Stub itself, so calls run
            // directly without any parcels. Otherwise a Proxy wraps the remote binder.
            if (local instanceof IWebviewService) return (IWebviewService) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_handleWebCommand) {
                // Rejects with a SecurityException any parcel whose token is not DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                handleWebCommand(data.readString(), data.readString(),
                        WebCallback.WebCallbackStub.asInterface(data.readStrongBinder()));
                // Writes the no-exception header that the Proxy's readException expects.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IWebviewService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleWebCommand(String commandName, String params, WebCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(commandName);
                    data.writeString(params);
                    // A null callback travels as a null binder, and asInterface on the other side
                    // turns it back into null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flag 0 makes this a blocking call: the caller waits until the server's
                    // handleWebCommand returns.
                    remote.transact(TRANSACTION_handleWebCommand, data, reply, 0);
                    // Rethrows on this side an exception that the server recorded in the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and go back to it here, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
