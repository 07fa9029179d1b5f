/*
 * String-flag call that passes itself, "played_with", count and the flags true and false to the
 * client; SetPlayedWithCall sends the same string with false and its own flag.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class LoadPlayedWithCall extends AbstractStringFlagCall {
    private final int count;

    LoadPlayedWithCall(StringCallHost host, GoogleApiClient client, int count) {
        super(client);
        this.count = count;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).r(this, "played_with", this.count, true, false);
    }
}
