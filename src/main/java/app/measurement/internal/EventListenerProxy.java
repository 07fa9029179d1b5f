/*
 * Adapts a zzhj listener to EventHandlerStub by forwarding each event unchanged. Its handler id is
 * the listener's identity hash, so two proxies around the same listener share an id.
 */
package app.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhj;

final class EventListenerProxy extends EventHandlerStub {
    private final zzhj listener;

    EventListenerProxy(zzhj listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }

    @Override
    public final int getHandlerId() {
        return System.identityHashCode(this.listener);
    }
}
