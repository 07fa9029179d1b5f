/*
 * Fixes the key once at construction in a package-visible final field;
 * AchievementSetStepsImmediateOp and AchievementUnlockOp pass their key through this constructor
 * along with the client.
 */
package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * Base that keeps a key string; failures come back as UpdateAchievementResultImpl.
 */
abstract class AbstractStringCall extends Games.zzb {
    final String key;

    public AbstractStringCall(String key, GoogleApiClient apiClient) {
        super(apiClient);
        this.key = key;
    }

    @Override
    public Result createFailedResult(Status status) {
        return new UpdateAchievementResultImpl(this, status);
    }
}
