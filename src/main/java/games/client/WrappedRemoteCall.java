package games.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/*
Wraps a RemoteCall so that remote and security failures complete
the task with an exception instead of being thrown.
*/
final class WrappedRemoteCall implements RemoteCall {

    private final RemoteCall delegate;

    WrappedRemoteCall( RemoteCall remoteCall ) {
        this.delegate = remoteCall;
    }

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        // Catching here keeps service failures on the task instead of letting them escape accept.
        // Other runtime exceptions still propagate, and trySetException leaves an already
        // completed task alone.
        try {
            delegate.accept(apiClient, source);
        } catch (RemoteException | SecurityException exception) {
            source.trySetException(exception);
        }
    }

}
