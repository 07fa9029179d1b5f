// Stand-in for the vendor's interface of the same name.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface Achievements {
	Intent getAchievementsIntent(GoogleApiClient client);

	void increment(GoogleApiClient client, String id, int steps);

	PendingResult<UpdateAchievementResult> incrementImmediate(GoogleApiClient client, String id, int steps);

	PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload);

	void reveal(GoogleApiClient client, String id);

	PendingResult<UpdateAchievementResult> revealImmediate(GoogleApiClient client, String id);

	void setSteps(GoogleApiClient client, String id, int steps);

	PendingResult<UpdateAchievementResult> setStepsImmediate(GoogleApiClient client, String id, int steps);

	void unlock(GoogleApiClient client, String id);

	PendingResult<UpdateAchievementResult> unlockImmediate(GoogleApiClient client, String id);

	interface UpdateAchievementResult extends Result {
		String getAchievementId();
	}

	interface LoadAchievementsResult extends Result {
		AchievementBuffer getAchievements();

		void release();
	}
}
