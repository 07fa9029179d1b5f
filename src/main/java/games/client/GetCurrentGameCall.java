package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stateless singleton that completes the task with the current game read from the client.
 */
final class GetCurrentGameCall implements RemoteCall {
    static final RemoteCall INSTANCE = new GetCurrentGameCall();

    private GetCurrentGameCall() {
    }

    /**
     * Z is read when the call runs, not when it is created, so the result reflects the client at
     * that time.
     */
    @Override
    public final void accept(Object client, Object taskSource) {
        ((TaskCompletionSource) taskSource).setResult(((l_2) client).Z());
    }
}
