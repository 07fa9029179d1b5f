/*
 * Sets an achievement's steps on the GoogleApiClient path: doExecute casts the connected client to
 * l_2 and calls t0 with null first, then target and steps.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Null-callback twin of AchievementSetStepsImmediateOp: sets the steps and drops the result.
 */
final class AchievementSetStepsOp extends AbstractStringCall {
    private final String target;
    private final int steps;

    AchievementSetStepsOp(AchievementsImpl host, String key, GoogleApiClient apiClient,
            String target, int steps) {
        super(key, apiClient);
        this.target = target;
        this.steps = steps;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).t0(null, this.target, this.steps);
    }
}
