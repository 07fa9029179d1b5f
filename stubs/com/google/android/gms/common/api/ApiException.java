// Stand-in for the vendor's class of the same name: a failed call, with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
	private final Status status;

	public ApiException(Status status) {
		super(status.getStatusCode() + ": call failed");
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
