/*
 * Stores a String and a flag, then on execute casts the client to l_2 and calls v with this call,
 * the String and the flag; StringRequestCall fixes that flag at false.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class StringFlagCall extends AbstractStringFlagCall {
    private final String value;
    private final boolean flag;

    StringFlagCall(StringCallHost host, GoogleApiClient apiClient,
            String value, boolean flag) {
        super(apiClient);
        this.value = value;
        this.flag = flag;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).v(this, this.value, this.flag);
    }
}
