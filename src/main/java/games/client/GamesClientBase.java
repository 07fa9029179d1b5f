/*
 * GoogleApi base for the games clients, built from an Activity or a Context with Games.API, the
 * given options and Settings.DEFAULT_SETTINGS. Subclasses run remote work by passing a RemoteCall
 * to readTask or writeTask; both wrap it in GamesRemoteCallWrapper inside a TaskApiCall and hand
 * it to doRead or doWrite, which return the Task the caller waits on.
 */
package games.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GamesClientBase extends GoogleApi<Games.GamesOptions> {
    public GamesClientBase(Activity activity, Games.GamesOptions options) {
        super(activity, Games.API, options, Settings.DEFAULT_SETTINGS);
    }

    @Override
    protected e_2.a_2 createClientSettingsBuilder() {
        e_2.a_2 builder = super.createClientSettingsBuilder();
        if (getApiOptions() == null || getApiOptions().zzat == null) {
            return builder;
        }
        return builder.b(getApiOptions().zzat);
    }

    private static <ResultT> TaskApiCall<l_2, ResultT> toTaskApiCall(
            RemoteCall<l_2, TaskCompletionSource<ResultT>> call) {
        // Each RemoteCall is wrapped in a GamesRemoteCallWrapper before the TaskApiCall is built.
        return TaskApiCall.<l_2, ResultT>builder().run(new GamesRemoteCallWrapper(call)).build();
    }

    protected final <ResultT> Task<ResultT> readTask(
            RemoteCall<l_2, TaskCompletionSource<ResultT>> call) {
        return doRead(toTaskApiCall(call));
    }

    protected final <ResultT> Task<ResultT> writeTask(
            RemoteCall<l_2, TaskCompletionSource<ResultT>> call) {
        return doWrite(toTaskApiCall(call));
    }

    protected GamesClientBase(Context context, Games.GamesOptions options) {
        super(context, Games.API, options, Settings.DEFAULT_SETTINGS);
    }
}
