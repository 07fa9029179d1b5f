/*
 * Single-key request that calls v on the l_2-cast client with this call, the key and false,
 * matching StringFlagCall with its flag set false.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class StringRequestCall extends AbstractStringFlagCall {
    private final String key;

    StringRequestCall(StringCallHost host, GoogleApiClient apiClient, String key) {
        super(apiClient);
        this.key = key;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).v(this, this.key, false);
    }
}
