/*
 * Implements the events client by building one remote call per method and passing it to readTask
 * for loads or to writeTask for increments, both inherited from GamesClientBase. Unlike the
 * achievements client, these calls are handed over without GamesCalls.wrap. increment returns
 * nothing to its caller.
 */
package games.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

/**
 * Implementation of the {@link EventsClient} interface.
 */
public final class EventsClientImpl extends GamesClientBase implements EventsClient {

    public EventsClientImpl(Activity activity, Games.GamesOptions gamesOptions) {
        super(activity, gamesOptions);
    }

    public EventsClientImpl(Context context, Games.GamesOptions gamesOptions) {
        super(context, gamesOptions);
    }

    @Override
    public final void increment(String eventId, int incrementAmount) {
        writeTask(new EventIncrementCall(eventId, incrementAmount));
    }

    @Override
    public final Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
        return readTask(new LoadEventsCall(forceReload));
    }

    @Override
    public final Task<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... ids) {
        // The varargs ids reach LoadEventsByIdsCall as a single array; a call with no ids passes
        // an empty array.
        return readTask(new LoadEventsByIdsCall(forceReload, ids));
    }
}
