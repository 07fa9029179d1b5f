/*
 * AbstractPagedCall request that keeps a LeaderboardScoreBuffer with an offset and count from
 * construction; doExecute casts the client to l_2 and passes this call, the buffer, the offset and
 * the count to l, in that order.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

final class LeaderboardBufferCall extends AbstractPagedCall {
    private final LeaderboardScoreBuffer buffer;
    private final int offset;
    private final int count;

    LeaderboardBufferCall(PagedQueryHost host, GoogleApiClient apiClient,
                          LeaderboardScoreBuffer buffer, int offset, int count) {
        super(apiClient);
        this.buffer = buffer;
        this.offset = offset;
        this.count = count;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).l(this, this.buffer, this.offset, this.count);
    }
}
