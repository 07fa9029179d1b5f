/*
 * Load call on AbstractBooleanCall that fixes its reload flag at construction; on execute the
 * client is cast to l_2 and P0 receives this call as its first argument, then the flag.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Forwards forceReload to P0.
 */
final class AchievementsLoadOp extends AbstractBooleanCall {
    private final boolean forceReload;

    AchievementsLoadOp(AchievementsImpl host, GoogleApiClient apiClient, boolean forceReload) {
        super(apiClient);
        this.forceReload = forceReload;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).P0(this, this.forceReload);
    }
}
