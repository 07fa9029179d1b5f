/*
 * Unlock call holding the value from construction; on execute the client is cast to l_2 and o
 * receives null and the value, while a failure still yields UpdateAchievementResultImpl through
 * AbstractStringCall.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Same as AchievementUnlockImmediateOp, but passes no callback.
 */
final class AchievementUnlockOp extends AbstractStringCall {
    private final String value;

    AchievementUnlockOp(AchievementsImpl host, String key,
                           GoogleApiClient apiClient, String value) {
        super(key, apiClient);
        this.value = value;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).o(null, this.value);
    }
}
