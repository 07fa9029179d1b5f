// Stand-in for the vendor's type of the same name: a game, known by its package name and label.
package com.google.android.gms.games;

public final class Game {
	private final String applicationId;
	private final String displayName;

	public Game(String applicationId, String displayName) {
		this.applicationId = applicationId;
		this.displayName = displayName;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getDisplayName() {
		return displayName;
	}
}
