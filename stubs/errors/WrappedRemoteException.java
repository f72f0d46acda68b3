// Stand-in for Play services maps' RuntimeRemoteException: a RemoteException rethrown unchecked.
package errors;

import android.os.RemoteException;

public class WrappedRemoteException extends RuntimeException {
    /**
     * The int is ignored; RuntimeRemoteException takes only the RemoteException.
     */
    public WrappedRemoteException(RemoteException cause, int unused) {
        super(cause);
    }
}
