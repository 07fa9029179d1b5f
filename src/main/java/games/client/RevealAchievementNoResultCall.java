/*
 * RemoteCall that casts the client to l_2 and calls H with null and the stored value; the task
 * completion source passed to accept is left untouched.
 */
package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;

/**
 * Reveals the achievement through H without a callback.
 */
final class RevealAchievementNoResultCall implements RemoteCall {
    private final String value;

    RevealAchievementNoResultCall(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        ((l_2) client).H(null, this.value);
    }
}
