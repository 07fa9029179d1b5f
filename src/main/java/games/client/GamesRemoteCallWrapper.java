package games.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/*
Wraps a RemoteCall so that remote and security failures complete
the task with an exception instead of being thrown.
 */

final class GamesRemoteCallWrapper implements RemoteCall{
    private final RemoteCall delegate;

    GamesRemoteCallWrapper( RemoteCall remoteCall ) {
        this.delegate = remoteCall;
    }

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        // Remote and security failures become task failures; any other exception still escapes
        // accept, and trySetException leaves an already completed task unchanged.
        try {
            this.delegate.accept(apiClient, source);
        } catch (RemoteException | SecurityException exception) {
            source.trySetException(exception);
        }
    }
}
