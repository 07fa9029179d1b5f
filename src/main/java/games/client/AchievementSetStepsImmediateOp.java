/*
 * Achievement call that keeps its target and step count from construction; when run it casts the
 * client to l_2 and calls t0 with itself as first argument, so the outcome can report back through
 * this call, and failures become UpdateAchievementResultImpl.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Forwards a target string and the steps; the key goes to AbstractStringCall.
 */
final class AchievementSetStepsImmediateOp extends AbstractStringCall {
    private final String target;
    private final int steps;

    AchievementSetStepsImmediateOp(AchievementsImpl host, String key, GoogleApiClient apiClient,
            String target, int steps) {
        super(key, apiClient);
        this.target = target;
        this.steps = steps;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).t0(this, this.target, this.steps);
    }
}
