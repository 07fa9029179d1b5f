// Stand-in for the vendor's class of the same name: an API and how its client object is made.
package com.google.android.gms.common.api;

import android.content.Context;

public final class Api<O> {

	/** The client object that every call of the API invokes. */
	public interface AnyClient {
	}

	public interface ClientBuilder {
		AnyClient build(Context context, String account);
	}

	private final ClientBuilder builder;

	public Api(ClientBuilder builder) {
		this.builder = builder;
	}

	public AnyClient buildClient(Context context, String account) {
		return builder.build(context, account);
	}
}
