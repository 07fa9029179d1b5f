// Stand-in for the vendor's class of the same name: a call made through a GoogleApiClient and
// the result it is answered with. Calls run synchronously here, so a result is there as soon as the client runs
// the call; await answers null while the call is held by an unconnected client.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
	private R result;

	/** Runs the call on the API's client object. */
	protected abstract void doExecute(Api.AnyClient client);

	public abstract R createFailedResult(Status status);

	public final void setResult(R result) {
		this.result = result;
	}

	public final R await() {
		return result;
	}
}
