/*
 * GamesMetadataClient built on GamesClientBase; both methods go through readTask, which turns a
 * RemoteCall into a Task: getCurrentGame uses the stateless GetCurrentGameCall instance and
 * loadGame a reference to z0.
 */
package games.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesMetadataClient;
import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.Task;

public final class GamesMetadataClientImpl extends GamesClientBase implements GamesMetadataClient {
    public GamesMetadataClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }

    public GamesMetadataClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    @Override
    public final Task<Game> getCurrentGame() {
        // The shared GetCurrentGameCall instance is passed to the read path, so this call adds no
        // per-call state.
        return readTask(GetCurrentGameCall.INSTANCE);
    }

    @Override
    public final Task<AnnotatedData<Game>> loadGame() {
        // The method reference fits RemoteCall's two-argument accept, so z0 is called on the l_2
        // client with the task completion source.
        return readTask(l_2::z0);
    }
}
