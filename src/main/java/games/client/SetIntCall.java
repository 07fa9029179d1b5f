/*
 * Sends its single int through k with this call as first argument and the two trailing booleans
 * fixed at true and false.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class SetIntCall extends AbstractStringFlagCall {
    private final int value;

    SetIntCall(StringCallHost host, GoogleApiClient apiClient, int value) {
        super(apiClient);
        this.value = value;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).k(this, this.value, true, false);
    }
}
