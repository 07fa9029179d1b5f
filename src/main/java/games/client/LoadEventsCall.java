/*
 * Remote call that loads events by handing the task source and forceReload to the client; the
 * casts in accept require an l_2 client and a TaskCompletionSource.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LoadEventsCall implements RemoteCall {
    private final boolean forceReload;

    LoadEventsCall(boolean forceReload) {
        this.forceReload = forceReload;
    }

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        ((l_2) apiClient).X0((TaskCompletionSource) taskCompletionSource, this.forceReload);
    }
}
