// Stand-in for the vendor's class of the same name: a client that runs pending-result calls on one
// client object of an API. execute on an unconnected client answers the call's failed result (status NOT_CONNECTED);
// enqueue holds the call until connect().
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	public static final int NOT_CONNECTED = 4;

	private final Api.AnyClient client;
	private final List<PendingResult<?>> held = new ArrayList<>();
	private boolean connected;

	public GoogleApiClient(Context context, Api<?> api, String account) {
		this.client = api.buildClient(context, account);
	}

	public Api.AnyClient getClient() {
		return client;
	}

	public void connect() {
		connected = true;
		for (PendingResult<?> call : held) {
			call.doExecute(client);
		}
		held.clear();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public <T extends PendingResult> T execute(T call) {
		if (connected) {
			call.doExecute(client);
		} else {
			// Play services instead throws IllegalStateException when execute is called on a
			// client that is not connected.
			call.setResult(call.createFailedResult(new Status(NOT_CONNECTED)));
		}
		return call;
	}

	@SuppressWarnings("rawtypes")
	public <T extends PendingResult> T enqueue(T call) {
		if (connected) {
			call.doExecute(client);
		} else {
			held.add(call);
		}
		return call;
	}
}
