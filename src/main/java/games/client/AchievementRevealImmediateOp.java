/*
 * Reveal request for one achievement that hands itself to the client together with the id when it
 * runs.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class AchievementRevealImmediateOp extends AbstractStringCall {
    private final String achievementId;

    /**
     * The key goes to AbstractStringCall, where UpdateAchievementResultImpl reads it back as the
     * achievement id; the games argument is not kept.
     */
    AchievementRevealImmediateOp(AchievementsImpl games, String key, GoogleApiClient apiClient, String achievementId) {
        super(key, apiClient);
        this.achievementId = achievementId;
    }

    /**
     * Passes this call first; AchievementRevealOp differs only by passing null there.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((com.google.android.gms.games.internal.l_2) client).s0(this, this.achievementId);
    }
}
