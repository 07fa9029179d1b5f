// Stand-in for the vendor's class of the same name: the games API, its options (zzat: the account, null
// for the default player), the client object of a GoogleApiClient and the base of pending-result calls.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.internal.l_2;

public final class Games {
	public static final Api<GamesOptions> API = new Api<>(l_2::new);

	private Games() {
	}

	public static final class GamesOptions {
		public final String zzat;

		public GamesOptions(String account) {
			this.zzat = account;
		}
	}

	public static l_2 zza(GoogleApiClient client) {
		return (l_2) client.getClient();
	}

	/** Base of the calls made through a GoogleApiClient. */
	public abstract static class zzb<R extends Result> extends PendingResult<R> {
		protected zzb(GoogleApiClient client) {
		}
	}
}
