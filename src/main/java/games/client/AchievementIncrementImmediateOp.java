package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class AchievementIncrementImmediateOp extends AbstractStringCall {
    private final String achievementId;
    private final int value;

    /**
     * The host is not kept; the key goes to AbstractStringCall, and the id and value are sent
     * unchecked, so zero or negative values pass through.
     */
    AchievementIncrementImmediateOp(AchievementsImpl games, String key, com.google.android.gms.common.api.GoogleApiClient apiClient, String achievementId, int value) {
        super(key, apiClient);
        this.achievementId = achievementId;
        this.value = value;
    }

    /**
     * Passes this call, the id and the value; AchievementIncrementOp differs only by passing
     * null in place of the call.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((com.google.android.gms.games.internal.l_2) client).p( this, this.achievementId, this.value);
    }
}
