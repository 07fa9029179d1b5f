/*
 * Remote call that loads events for the given ids by passing the task source, forceReload and the
 * id array to the client. The array is stored as given, so any change the caller makes before
 * accept runs is seen.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LoadEventsByIdsCall implements RemoteCall {
    private final boolean forceReload;
    private final String[] eventIds;

    LoadEventsByIdsCall(boolean forceReload, String[] eventIds) {
        this.forceReload = forceReload;
        this.eventIds = eventIds;
    }

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        ((l_2) apiClient).R((TaskCompletionSource) taskCompletionSource, this.forceReload, this.eventIds);
    }
}
