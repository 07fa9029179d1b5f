/*
 * AbstractPagedCall request whose key, start, count, limit and flag are fixed at construction;
 * doExecute casts the client to l_2 and hands u0 this call followed by those five values in that
 * order, so reordering the arguments changes what is sent.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class ExtendedCall extends AbstractPagedCall {
    private final String key;
    private final int start;
    private final int count;
    private final int limit;
    private final boolean flag;

    ExtendedCall(PagedQueryHost host, GoogleApiClient apiClient,
                 String key, int start, int count, int limit, boolean flag) {
        super(apiClient);
        this.key = key;
        this.start = start;
        this.count = count;
        this.limit = limit;
        this.flag = flag;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).u0(this, this.key, this.start, this.count, this.limit, this.flag);
    }
}
