package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LoadPlayerCall implements RemoteCall {
    private final boolean forceReload;
    private final String[] playerIds;

    /**
     * The array is stored without copying, so changes a caller makes before accept runs are what
     * gets forwarded.
     */
    LoadPlayerCall(boolean forceReload, String[] playerIds) {
        this.forceReload = forceReload;
        this.playerIds = playerIds;
    }

    @Override
    public final void accept(Object apiClient, Object taskCompletionSource) {
        boolean reload = this.forceReload;
        String[] ids = this.playerIds;
        ((com.google.android.gms.games.internal.l_2) apiClient).R((TaskCompletionSource) taskCompletionSource, reload, ids);
    }
}
