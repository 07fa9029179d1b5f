package games.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Helper class for call implementations.
 */
final class GamesCalls {

    // Wraps the call so that remote failures fail the task instead of being thrown.
    static <ResultT> TaskApiCall<l_2, ResultT> wrap(RemoteCall<l_2, TaskCompletionSource<ResultT>> call) {
        // Each call gets a new GamesRemoteCallWrapper, so only RemoteException and
        // SecurityException are moved onto the task.
        return TaskApiCall.<l_2, ResultT>builder()
            .run(new GamesRemoteCallWrapper(call))
            .build();
    }
}
