/*
 * Shaped like EventListenerProxy, but sends each event to the zzhi listener's interceptEvent. The
 * handler id is that listener's identity hash, so proxies wrapping the same listener report the
 * same id.
 */
package app.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhi;

final class InterceptEventProxy extends EventHandlerStub {
    private final zzhi listener;

    InterceptEventProxy(zzhi listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.interceptEvent(origin, name, params, timestamp);
    }

    @Override
    public final int getHandlerId() {
        return System.identityHashCode(this.listener);
    }
}
