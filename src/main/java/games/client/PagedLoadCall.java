/*
 * AbstractPagedCall request with a key, start, count, flags and includeAll fixed at construction;
 * doExecute casts the client to l_2 and passes this call and the five values to q in declaration
 * order.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class PagedLoadCall extends AbstractPagedCall {
    private final String key;
    private final int start;
    private final int count;
    private final int flags;
    private final boolean includeAll;

    PagedLoadCall(PagedQueryHost host, GoogleApiClient apiClient,
                  String key, int start, int count, int flags, boolean includeAll) {
        super(apiClient);
        this.key = key;
        this.start = start;
        this.count = count;
        this.flags = flags;
        this.includeAll = includeAll;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).q(this, key, start, count, flags, includeAll);
    }
}
