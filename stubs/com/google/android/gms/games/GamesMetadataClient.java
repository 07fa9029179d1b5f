// Stand-in for the vendor's interface of the same name.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesMetadataClient {
	Task<Game> getCurrentGame();

	Task<AnnotatedData<Game>> loadGame();
}
