/*
 * String-flag call that passes itself and the enabled flag to the client; through
 * AbstractStringFlagCall, its early failures come back as a FailedStringFlagCallResult.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class SetSoundCall extends AbstractStringFlagCall {
    private final boolean enabled;

    SetSoundCall(StringCallHost host, GoogleApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).x(this, this.enabled);
    }
}
