package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stateless singleton that completes the task with the Intent that shows the achievements.
 */
final class GetAchievementsIntentCall implements RemoteCall {
    /**
     * Shared by all callers; the call holds no fields, so one instance serves every request.
     */
    static final RemoteCall INSTANCE = new GetAchievementsIntentCall();

    private GetAchievementsIntentCall() {
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        ((TaskCompletionSource) taskSource).setResult(((l_2) client).c0());
    }
}
