// Stand-in for the vendor's class of the same name: a task-style call, built from a RemoteCall.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {

	protected abstract void doExecute(A client, TaskCompletionSource<ResultT> source) throws RemoteException;

	/** Runs the call for a GoogleApi. */
	public final void execute(A client, TaskCompletionSource<ResultT> source) throws RemoteException {
		doExecute(client, source);
	}

	public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
		return new Builder<>();
	}

	public static final class Builder<A extends Api.AnyClient, ResultT> {
		private RemoteCall<A, TaskCompletionSource<ResultT>> call;

		public Builder<A, ResultT> run(RemoteCall<A, TaskCompletionSource<ResultT>> call) {
			this.call = call;
			return this;
		}

		/**
		 * build() here accepts a builder whose run() was never called, unlike the real builder,
		 * which throws when no call was set.
		 */
		public TaskApiCall<A, ResultT> build() {
			RemoteCall<A, TaskCompletionSource<ResultT>> remoteCall = call;
			return new TaskApiCall<A, ResultT>() {
				@Override
				protected void doExecute(A client, TaskCompletionSource<ResultT> source) throws RemoteException {
					remoteCall.accept(client, source);
				}
			};
		}
	}
}
