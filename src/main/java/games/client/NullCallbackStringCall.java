package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Same as SetStringCall, but passes no callback.
 */
final class NullCallbackStringCall extends AbstractStringCall {
    private final String value;

    NullCallbackStringCall(AchievementsImpl host, String key,
                           GoogleApiClient apiClient, String value) {
        super(key, apiClient);
        this.value = value;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).o(null, this.value);
    }
}
