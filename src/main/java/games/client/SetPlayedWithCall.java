/*
 * String-flag call that passes itself, "played_with", count, false and the played flag to the
 * client; it differs from LoadPlayedWithCall only in those two booleans.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class SetPlayedWithCall extends AbstractStringFlagCall {
    private final int count;
    private final boolean played;

    SetPlayedWithCall(StringCallHost host, GoogleApiClient client, int count, boolean played) {
        super(client);
        this.count = count;
        this.played = played;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).r(this, "played_with", this.count, false, this.played);
    }
}
