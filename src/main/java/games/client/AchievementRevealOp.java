/*
 * Reveal request for one achievement that passes null where AchievementRevealImmediateOp passes
 * itself, so the client gets only the id.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class AchievementRevealOp extends AbstractStringCall {
    private final String achievementId;

    /**
     * Only key and achievementId are kept; key is the value UpdateAchievementResultImpl later
     * reports as the achievement id.
     */
    AchievementRevealOp(AchievementsImpl games, String key, GoogleApiClient apiClient, String achievementId) {
        super(key, apiClient);
        this.achievementId = achievementId;
    }

    /**
     * Passes null where AchievementRevealImmediateOp passes itself; the id is still sent.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((com.google.android.gms.games.internal.l_2) client).s0(null, achievementId);
    }
}
