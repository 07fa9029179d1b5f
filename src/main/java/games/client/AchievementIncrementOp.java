package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class AchievementIncrementOp extends AbstractStringCall {
    private final String achievementId;
    private final int value;

    /**
     * The host is not kept; only the key and API client reach the superclass. Neither the id nor
     * the value is checked before sending.
     */
    AchievementIncrementOp(AchievementsImpl games, String key, com.google.android.gms.common.api.GoogleApiClient apiClient, String achievementId, int value) {
        super(key, apiClient);
        this.achievementId = achievementId;
        this.value = value;
    }

    /**
     * Same as AchievementIncrementImmediateOp except null replaces the call as first argument; id
     * and value still pass through.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((com.google.android.gms.games.internal.l_2) client).p( null, this.achievementId, this.value);
    }
}
