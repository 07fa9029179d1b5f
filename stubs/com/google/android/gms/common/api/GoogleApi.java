// Stand-in for the vendor's class of the same name: the base of task-style clients. Its client
// object is made on first use, for the account that createClientSettingsBuilder() gives; calls run synchronously.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class GoogleApi<O> {

	public static final class Settings {
		public static final Settings DEFAULT_SETTINGS = new Settings();

		private Settings() {
		}
	}

	private final Context context;
	private final Api<O> api;
	private final O options;
	private Api.AnyClient client;

	protected GoogleApi(Activity activity, Api<O> api, O options, Settings settings) {
		this((Context) activity, api, options, settings);
	}

	/**
	 * The settings argument is dropped here and calls run at once on the caller's thread, whereas
	 * the real class keeps the settings and sends calls to the service asynchronously.
	 */
	protected GoogleApi(Context context, Api<O> api, O options, Settings settings) {
		this.context = context;
		this.api = api;
		this.options = options;
	}

	protected e_2.a_2 createClientSettingsBuilder() {
		return new e_2.a_2();
	}

	public O getApiOptions() {
		return options;
	}

	protected <A extends Api.AnyClient, R> Task<R> doRead(TaskApiCall<A, R> call) {
		return run(call);
	}

	protected <A extends Api.AnyClient, R> Task<R> doWrite(TaskApiCall<A, R> call) {
		return run(call);
	}

	@SuppressWarnings("unchecked")
	private <A extends Api.AnyClient, R> Task<R> run(TaskApiCall<A, R> call) {
		if (client == null) {
			client = api.buildClient(context, createClientSettingsBuilder().getAccount());
		}
		TaskCompletionSource<R> source = new TaskCompletionSource<>();
		try {
			call.execute((A) client, source);
		} catch (RemoteException e) {
			source.trySetException(e);
		}
		return source.getTask();
	}
}
