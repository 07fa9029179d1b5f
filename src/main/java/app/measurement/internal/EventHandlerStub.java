/*
 * Decodes incoming transactions for an EventHandler. Code 1 reads origin, name, params and
 * timestamp and calls onEvent; code 2 replies with getHandlerId. Any other code returns false, so
 * the binder treats it as unhandled.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerStub extends RemoteBinder implements EventHandler {

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		switch(code) {
		case 1:
			// Fields are read in the order the sender wrote them: two strings, a Bundle, then a
			// long.
			String origin = data.readString();
            String name = data.readString();
            Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
        	ParcelUtils.finishRead(data);
        	onEvent(origin, name, bundle, timestamp);
        	reply.writeNoException();
		break;
		case 2:
            int handlerId = getHandlerId();
            // writeNoException must come before the int, because the caller reads the exception
            // header first.
            reply.writeNoException();
            reply.writeInt(handlerId);
		break;
		default:
			return false;
		}
		return true;
    }

	public EventHandlerStub() {
		super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
	}
}
