package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Forwards a single boolean to P0.
 */
final class BooleanFlagCall extends GamesFailableCallBaseThree {
    private final boolean flag;

    /**
     * The host is unused; only the API client is kept.
     */
    BooleanFlagCall(AchievementsImpl host, GoogleApiClient apiClient, boolean flag) {
        super(apiClient);
        this.flag = flag;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).P0(this, this.flag);
    }
}
