// Stand-in for the vendor's class of the same name: completes its Task once.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
	private final Task<T> task = new Task<>();

	public Task<T> getTask() {
		return task;
	}

	public void setResult(T result) {
		task.complete(result, null, false);
	}

	public boolean trySetException(Exception exception) {
		return task.complete(null, exception, true);
	}
}
