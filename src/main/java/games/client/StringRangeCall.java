/*
 * AbstractStringRangeCall request that keeps a key, start and count; doExecute casts the client to
 * l_2 and calls t with this call, a null second argument, then key, start and count.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class StringRangeCall extends AbstractStringRangeCall {
    private final String key;
    private final int start;
    private final int count;

    StringRangeCall(PagedQueryHost host, GoogleApiClient apiClient,
                    String key, int start, int count) {
        super(apiClient);
        this.key = key;
        this.start = start;
        this.count = count;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).t(this, null, this.key, this.start, this.count);
    }
}
