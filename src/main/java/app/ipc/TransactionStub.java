/*
 * Implements a Binder that routes incoming transactions by a mode fixed at construction. The
 * constructor registers the object under an interface descriptor: mode 2 uses the Play app-update
 * callback interface name, and every other mode uses the descriptor passed in. onTransact offers
 * reserved codes to Binder first and checks the interface token on user codes. It then passes the
 * call to handleSimpleRequest for mode 0 or to handleRequestWithFlags for any other mode.
 * handleRequestWithFlags splits again by mode into two private dispatchers.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TransactionStub extends Binder implements IInterface {

    /**
     * Selects the descriptor in the constructor and the handler in onTransact and
     * handleRequestWithFlags, so it must not change after construction.
     */
    public final int mode;

    public TransactionStub(String descriptor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // attachInterface makes queryLocalInterface return this object to same-process
                // callers that ask for the matching descriptor.
                attachInterface(this, descriptor);
                return;
            case 2:
                attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
                return;
            default:
                attachInterface(this, descriptor);
        }
    }

    public boolean handleSimpleRequest(int code, Parcel data, Parcel reply) {
        throw null;
    }

    public boolean handleRequestWithFlags(int code, Parcel data, Parcel reply, int flags) {
        // Mode 1 goes to dispatchFirst; modes 0, 2 and any other value go to dispatchSecond.
        int mode = this.mode;
        if (mode == 1) {
            dispatchFirst(code, data, reply, flags);
            throw null;
        } else {
            dispatchSecond(code, data, reply, flags);
            throw null;
        }
    }

    private void dispatchFirst(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    private void dispatchSecond(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int mode = this.mode;
        boolean handled = true;
        // Codes above the user range (LAST_CALL_TRANSACTION) are offered to Binder first.
        switch (mode) {
            case 0:
                if (code > 16777215) {
                    // If Binder does not handle a reserved code and returns false, control falls
                    // through to the mode handler below.
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    // enforceInterface reads the interface token the client wrote first and throws
                    // a SecurityException if it differs from the registered descriptor. This keeps
                    // a caller bound to another interface from reaching the handler.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleSimpleRequest(code, data, reply);
                return handled;
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleRequestWithFlags(code, data, reply, flags);
                return handled;
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleRequestWithFlags(code, data, reply, flags);
                return handled;
        }
    }
}
