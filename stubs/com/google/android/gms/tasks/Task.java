// Stand-in for the vendor's class of the same name: the outcome of a task, set once by its
// TaskCompletionSource.
package com.google.android.gms.tasks;

public final class Task<T> {
	private boolean complete;
	private T result;
	private Exception exception;

	Task() {
	}

	synchronized boolean complete(T result, Exception exception, boolean quiet) {
		if (complete) {
			if (quiet) {
				return false;
			}
			throw new IllegalStateException("Task is already complete");
		}
		this.complete = true;
		this.result = result;
		this.exception = exception;
		return true;
	}

	public synchronized boolean isSuccessful() {
		return complete && exception == null;
	}

	public synchronized Exception getException() {
		return exception;
	}

	/** The result; a failed task throws its exception wrapped in an IllegalStateException. */
	public synchronized T getResult() {
		if (!complete) {
			throw new IllegalStateException("Task is not yet complete");
		}
		// The library's Task throws RuntimeExecutionException here, not IllegalStateException.
		if (exception != null) {
			throw new IllegalStateException(exception);
		}
		return result;
	}
}
