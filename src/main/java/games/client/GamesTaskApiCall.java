package games.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Abstract implementation of the {@link com.google.android.gms.common.api.internal.TaskApiCall}
 * that catches thrown {@link RemoteException}s and {@link SecurityException}s and passes them
 * to the {@link TaskCompletionSource}.
 *
 * @param <ResultT> The type of the API call result.
 */
public abstract class GamesTaskApiCall<ResultT> extends TaskApiCall {

    /**
     * Only RemoteException and SecurityException are caught; other runtime exceptions from
     * callGames still propagate.
     */
    @Override
    protected void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        try {
            callGames((l_2) anyClient, taskCompletionSource);
        } catch (RemoteException | SecurityException exception) {
            // trySetException does nothing if callGames already completed the task, so a late
            // failure cannot overwrite a result.
            taskCompletionSource.trySetException(exception);
        }
    }

    protected abstract void callGames(l_2 gamesClient, TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException;
}
