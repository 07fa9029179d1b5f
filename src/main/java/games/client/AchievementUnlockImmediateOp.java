package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

/**
 * Passes the value to o with this call as the callback, unlike AchievementUnlockOp.
 */
final class AchievementUnlockImmediateOp extends AbstractStringCall {
    private final String value;

    /**
     * The key goes to the superclass and the host is ignored.
     */
    AchievementUnlockImmediateOp(AchievementsImpl host, String key,
                  GoogleApiClient apiClient, String value) {
        super(key, apiClient);
        this.value = value;
    }

    /**
     * This call is the first argument, which AchievementUnlockOp sets to null; value is sent
     * unchecked, so null reaches o as is.
     */
    @Override
    public final void doExecute(Api.AnyClient client) {
        ((l_2) client).o(this, this.value);
    }
}
