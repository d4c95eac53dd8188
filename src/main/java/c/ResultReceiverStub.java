/*
 * Receives Binder calls for the IResultReceiver interface and hands each decoded code and optional
 * Bundle to the wrapped ResultReceiver through send.
 */
package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int DEFAULT_FLAGS = 0;
    public final ResultReceiver receiver;

    // Unmarshals an incoming transaction and forwards it to send().
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes must carry the interface token, and enforceInterface throws
        // SecurityException on a mismatch; INTERFACE_TRANSACTION lies outside that range.
        if (code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("android.support.v4.os.IResultReceiver");
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            case 1: {
                int i = data.readInt();
                Bundle bundle = null;
                // A nonzero flag int means a Bundle follows in the parcel; zero sends null.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                send(i, bundle);
                return true;
            }
            default:
                // Unknown codes go to Binder's own handling, which returns false for codes it does
                // not know.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        // Attaching this object under the descriptor lets queryLocalInterface in the same process
        // return it directly instead of a proxy.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final void send(int i, Bundle bundle) {
        ResultReceiver resultReceiver = this.receiver;
        resultReceiver.a(i, bundle);
    }


    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }
}
