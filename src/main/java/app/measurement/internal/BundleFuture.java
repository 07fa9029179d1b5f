/*
 * One-shot blocking handoff of a Bundle from a binder callback to a waiting thread. onResult
 * stores the bundle and notifies while holding the AtomicReference's lock. awaitBundle returns at
 * once if a result is already stored; otherwise it waits up to the timeout and returns whatever is
 * stored then, which may be null.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleListener {

	private final AtomicReference result;
	private boolean resultReady;

	/**
	 * A null bundle or a missing "r" entry gives null; a value of the wrong type is logged and the
	 * ClassCastException is rethrown.
	 */
	public static final Object extractBundleValue(Bundle bundle, Class type) {
        Object target = null;
        if(bundle != null) {
            Object value = bundle.get("r");
            if(value != null) {
                try {
                    target = type.cast(value);
                } catch(ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s",
                        type.getCanonicalName(), value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return target;
    }

	public BundleFuture() {
		result = new AtomicReference();
	}

	public final String awaitString(long timeout) {
		return (String)extractBundleValue(awaitBundle(timeout), String.class);
	}

	@Override
	public final void onResult(Bundle bundle) {
		synchronized(result) {
			try {
             result.set(bundle);
             // The flag, not a null check, marks delivery, so a null passed in by a task's
             // onFinish still counts and later waits return at once.
             resultReady = true;
            } finally {
             // notify wakes a single waiter, so a second thread waiting on the same future stays
             // blocked until its own timeout.
             result.notify();
            }
		}
    }

	public final Bundle awaitBundle(long timeout) {

		synchronized(result) {
			if(resultReady) {
				return (Bundle)result.get();
			}

        try {
            // A timeout of 0 makes Object.wait block until notified; a negative timeout throws
            // IllegalArgumentException.
            result.wait(timeout);
        } catch(InterruptedException e) {
            // An interrupt returns null, which is also what a caller sees when the wait times out
            // with nothing stored.
            return null;
        }
        return (Bundle)result.get();
      }
    }
}
