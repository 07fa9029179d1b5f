// Stand-in for the vendor's type of the same name: an event and its count for a player.
package com.google.android.gms.games.event;

public final class Event {
	private final String eventId;
	private final long value;

	public Event(String eventId, long value) {
		this.eventId = eventId;
		this.value = value;
	}

	public String getEventId() {
		return eventId;
	}

	public long getValue() {
		return value;
	}
}
