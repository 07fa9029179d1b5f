// Stand-in for the vendor's type of the same name: one achievement of a player, as loaded.
package com.google.android.gms.games.achievement;

public final class Achievement {
	public static final int STATE_UNLOCKED = 0;
	public static final int STATE_REVEALED = 1;
	public static final int STATE_HIDDEN = 2;

	private final String achievementId;
	private final int state;
	private final int currentSteps;
	private final int totalSteps;

	public Achievement(String achievementId, int state, int currentSteps, int totalSteps) {
		this.achievementId = achievementId;
		this.state = state;
		this.currentSteps = currentSteps;
		this.totalSteps = totalSteps;
	}

	public String getAchievementId() {
		return achievementId;
	}

	public int getState() {
		return state;
	}

	/** Steps so far; 0 for an achievement that is not incremental. */
	public int getCurrentSteps() {
		return currentSteps;
	}

	/** Steps to unlock; 0 for an achievement that is not incremental. */
	public int getTotalSteps() {
		return totalSteps;
	}
}
