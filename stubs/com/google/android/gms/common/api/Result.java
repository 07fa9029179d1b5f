// Stand-in for the vendor's type of the same name: the outcome of a call.
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
