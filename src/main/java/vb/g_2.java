/*
 * getService returns the stored service, or throws DeadObjectException, a RemoteException, while
 * service is still null.
 */
package vb;

import android.os.DeadObjectException;

/**
 * A client bound to a Play services service.
 */
public class g_2 {
    public Object service;

    public Object getService() throws DeadObjectException {
        if (this.service == null) {
            throw new DeadObjectException();
        }
        return this.service;
    }
}
