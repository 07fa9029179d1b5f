/*
 * Callback for measurement events; EventHandlerStub maps transaction 1 to onEvent and 2 to
 * getHandlerId.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface EventHandler extends IInterface {

	void onEvent(String origin, String name, Bundle params, long timestamp);

	int getHandlerId();
}
