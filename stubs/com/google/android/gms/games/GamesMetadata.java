// Stand-in for the vendor's interface of the same name.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface GamesMetadata {
	Game getCurrentGame(GoogleApiClient client);

	PendingResult<LoadGamesResult> loadGame(GoogleApiClient client);

	interface LoadGamesResult extends Result {
		GameBuffer getGames();

		void release();
	}
}
