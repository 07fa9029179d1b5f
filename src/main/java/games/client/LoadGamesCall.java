/*
 * Pending call that loads games by passing itself to the client; the metadata argument is not
 * kept, and only the GoogleApiClient reaches the base.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class LoadGamesCall extends AbstractGamesPendingCall {

    LoadGamesCall( GamesMetadataImpl metadata, GoogleApiClient client ) {
        super(client);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).i(this);
    }
}
