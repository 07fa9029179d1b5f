// Stand-in for the remote measurement service, which can't be had here: a plain in-memory service
// behind the real binder plumbing. queryLocalInterface answers null, as it does on a device where the
// service lives in another class loader, so every call goes through AppMeasurementProxy, the parcel
// format and RemoteBinder's token check. Receivers get their answer under "r" (code 1); event
// handlers get each event (code 1) and are asked their id (code 2). Every call is kept in lastCalls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import app.measurement.internal.AppMeasurementStub;
import app.measurement.internal.BundleReceiver;
import app.measurement.internal.EventHandler;
import app.measurement.internal.MeasurementParams;
import app.measurement.internal.ParcelUtils;
import games.client.RemoteServiceProxy;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementServiceStandIn extends AppMeasurementStub {
	static final String SCREEN_SERVICE = "com.google.app_measurement.screen_service";

	/** Method name to the arguments of its last call. */
	public final Map<String, Object[]> lastCalls = new ConcurrentHashMap<>();
	private final Map<String, Bundle> userProperties = new ConcurrentHashMap<>();
	private final Map<String, Bundle> conditionalProperties = new ConcurrentHashMap<>();
	private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
	private final List<BundleReceiver> bundleListeners = new CopyOnWriteArrayList<>();
	private final Bundle defaultParameters = new Bundle();
	private volatile String appInstanceId;
	private volatile Long sessionId;
	private volatile String currentScreen;
	private volatile boolean measurementEnabled = true;
	private volatile boolean dataCollectionEnabled = true;

	@Override
	public IInterface queryLocalInterface(String descriptor) {
		return null;
	}

	@Override
	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		switch (code) {
		case 1: initialize(wrapper(data), ParcelUtils.readParcelable(data, MeasurementParams.CREATOR), data.readLong()); break;
		case 2: logEventData(data.readString(), data.readString(), bundle(data), bool(data), bool(data), data.readLong()); break;
		case 4: setUserProperty(data.readString(), data.readString(), wrapper(data), bool(data), data.readLong()); break;
		case 5: getUserProperties(data.readString(), data.readString(), bool(data), receiver(data)); break;
		case 6: getAppInstanceId(data.readString(), receiver(data)); break;
		case 8: setConsent(bundle(data), data.readLong()); break;
		case 9: clearConditionalUserProperty(data.readString(), data.readString(), bundle(data)); break;
		case 10: getConditionalUserProperties(data.readString(), data.readString(), receiver(data)); break;
		case 11: setDataCollectionEnabled(bool(data), data.readLong()); break;
		case 15: setScreenName(wrapper(data), data.readString(), data.readString(), data.readLong()); break;
		case 16: unregisterBundleListener(receiver(data)); break;
		case 17: registerBundleListener(receiver(data)); break;
		case 19: getCachedAppInstanceId(receiver(data)); break;
		case 21: getSessionId(receiver(data)); break;
		case 22: getCurrentScreenName(receiver(data)); break;
		case 23: beginSession(data.readString(), data.readLong()); break;
		case 24: setMinimumSessionDuration(data.readString(), data.readLong()); break;
		case 25: onActivityStarted(wrapper(data), data.readLong()); break;
		case 26: onActivityStopped(wrapper(data), data.readLong()); break;
		case 27: onActivityCreated(wrapper(data), bundle(data), data.readLong()); break;
		case 28: onActivityPaused(wrapper(data), data.readLong()); break;
		case 29: onActivityDestroyed(wrapper(data), data.readLong()); break;
		case 30: onActivityResumed(wrapper(data), data.readLong()); break;
		case 31: onActivitySaveInstanceState(wrapper(data), receiver(data), data.readLong()); break;
		case 32: setDefaultEventParameters(bundle(data), receiver(data), data.readLong()); break;
		case 33: logOperation(data.readInt(), data.readString(), wrapper(data), wrapper(data), wrapper(data)); break;
		case 34: registerEventHandler(handler(data)); break;
		case 35: registerOnMeasurementEventListener(handler(data)); break;
		case 36: unregisterEventHandler(handler(data)); break;
		case 39: setMeasurementEnabled(bool(data)); break;
		case 43: resetAnalyticsData(data.readLong()); break;
		case 44: setSessionParameters(bundle(data), data.readLong()); break;
		default: return false;
		}
		ParcelUtils.finishRead(data);
		reply.writeNoException();
		return true;
	}

	private static IObjectWrapper wrapper(Parcel data) {
		return (IObjectWrapper) data.readStrongBinder();
	}

	private static BundleReceiver receiver(Parcel data) {
		return (BundleReceiver) data.readStrongBinder();
	}

	private static EventHandler handler(Parcel data) {
		return (EventHandler) data.readStrongBinder();
	}

	private static Bundle bundle(Parcel data) {
		return ParcelUtils.readParcelable(data, Bundle.CREATOR);
	}

	private static boolean bool(Parcel data) {
		return data.readInt() != 0;
	}

	private static Object unwrap(IObjectWrapper wrapper) {
		return wrapper == null ? null : ObjectWrapper.unwrap(wrapper.asBinder());
	}

	private void record(String method, Object... args) {
		lastCalls.put(method, args);
	}

	/** Calls back into a receiver or handler binder of the client. */
	private static final class Callback extends RemoteServiceProxy {
		Callback(IInterface target, String descriptor) {
			super(target.asBinder(), descriptor);
		}

		void send(Bundle bundle) {
			Parcel parcel = obtainParcel();
			ParcelUtils.writeParcelable(parcel, bundle);
			transact(1, parcel);
		}

		void event(String origin, String name, Bundle params, long timestamp) {
			Parcel parcel = obtainParcel();
			parcel.writeString(origin);
			parcel.writeString(name);
			ParcelUtils.writeParcelable(parcel, params);
			parcel.writeLong(timestamp);
			transact(1, parcel);
		}

		int handlerId() {
			Parcel reply = transactForResult(2, obtainParcel());
			try {
				return reply.readInt();
			} finally {
				reply.recycle();
			}
		}
	}

	private static Callback of(BundleReceiver receiver) {
		return new Callback(receiver, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
	}

	private static Callback of(EventHandler handler) {
		return new Callback(handler, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
	}

	private static void answer(BundleReceiver receiver, Object value) {
		if (receiver != null) {
			Bundle bundle = new Bundle();
			put(bundle, "r", value);
			of(receiver).send(bundle);
		}
	}

	@SuppressWarnings("unchecked")
	private static void put(Bundle bundle, String key, Object value) {
		if (value instanceof Bundle) {
			bundle.putBundle(key, (Bundle) value);
		} else if (value instanceof ArrayList) {
			bundle.putParcelableArrayList(key, (ArrayList<Bundle>) value);
		} else if (value instanceof Long || value instanceof Integer) {
			bundle.putLong(key, ((Number) value).longValue());
		} else if (value instanceof Double || value instanceof Float) {
			bundle.putDouble(key, ((Number) value).doubleValue());
		} else if (value instanceof Boolean) {
			bundle.putBoolean(key, (Boolean) value);
		} else {
			bundle.putString(key, value == null ? null : value.toString());
		}
	}

	@Override
	public void initialize(IObjectWrapper wrapper, MeasurementParams params, long timestamp) {
		record("initialize", unwrap(wrapper), params, timestamp);
	}

	/** Delivers the event, with the default parameters under its own, unless collection is off. */
	@Override
	public void logEventData(String origin, String name, Bundle params, boolean enabled, boolean immediate, long timestamp) {
		record("logEventData", origin, name, params, enabled, immediate, timestamp);
		if (!measurementEnabled || !dataCollectionEnabled) {
			return;
		}
		Bundle merged = new Bundle(defaultParameters);
		if (params != null) {
			merged.putAll(params);
		}
		for (EventHandler handler : handlers) {
			of(handler).event(origin, name, merged, timestamp);
		}
		for (BundleReceiver listener : bundleListeners) {
			answer(listener, name);
		}
	}

	@Override
	public void setUserProperty(String origin, String name, IObjectWrapper wrapper, boolean enabled, long timestamp) {
		record("setUserProperty", origin, name, unwrap(wrapper), enabled, timestamp);
		put(userProperties.computeIfAbsent(String.valueOf(origin), o -> new Bundle()), name, unwrap(wrapper));
	}

	/** Answers the origin's property of that name, or all of the origin's for a null name. */
	@Override
	public void getUserProperties(String origin, String name, boolean enabled, BundleReceiver receiver) {
		record("getUserProperties", origin, name, enabled);
		Bundle properties = new Bundle(userProperties.getOrDefault(String.valueOf(origin), Bundle.EMPTY));
		if (name != null) {
			properties.keySet().retainAll(Set.of(name));
		}
		answer(receiver, properties);
	}

	@Override
	public void getAppInstanceId(String tag, BundleReceiver receiver) {
		record("getAppInstanceId", tag);
		if (appInstanceId == null) {
			appInstanceId = UUID.randomUUID().toString();
		}
		answer(receiver, appInstanceId);
	}

	@Override
	public void getCachedAppInstanceId(BundleReceiver receiver) {
		answer(receiver, appInstanceId);
	}

	@Override
	public void resetAnalyticsData(long timestamp) {
		record("resetAnalyticsData", timestamp);
		// Only the app instance id is reset; user properties, default parameters, conditional
		// properties and the session id stay, whereas FirebaseAnalytics.resetAnalyticsData clears
		// all analytics data on the device.
		appInstanceId = null;
	}

	@Override
	public void setConsent(Bundle bundle, long timestamp) {
		record("setConsent", bundle, timestamp);
	}

	/** Removes the conditional property named by the first argument. */
	@Override
	public void clearConditionalUserProperty(String tag, String name, Bundle bundle) {
		record("clearConditionalUserProperty", tag, name, bundle);
		conditionalProperties.remove(String.valueOf(tag));
	}

	/** Keeps the bundle as a conditional property under its "name". */
	@Override
	public void setSessionParameters(Bundle bundle, long timestamp) {
		record("setSessionParameters", bundle, timestamp);
		if (bundle != null) {
			conditionalProperties.put(String.valueOf(bundle.getString("name")), bundle);
		}
	}

	/** Answers the conditional properties of that name, or all of them for a null name. */
	@Override
	public void getConditionalUserProperties(String tag, String origin, BundleReceiver receiver) {
		record("getConditionalUserProperties", tag, origin);
		ArrayList<Bundle> found = new ArrayList<>();
		for (Bundle property : conditionalProperties.values()) {
			if (tag == null || tag.equals(property.getString("name"))) {
				found.add(property);
			}
		}
		answer(receiver, found);
	}

	@Override
	public void setMinimumSessionDuration(String tag, long timestamp) {
		record("setMinimumSessionDuration", tag, timestamp);
	}

	@Override
	public void beginSession(String tag, long timestamp) {
		record("beginSession", tag, timestamp);
		sessionId = timestamp;
	}

	@Override
	public void getSessionId(BundleReceiver receiver) {
		answer(receiver, sessionId);
	}

	@Override
	public void setDataCollectionEnabled(boolean enabled, long timestamp) {
		record("setDataCollectionEnabled", enabled, timestamp);
		dataCollectionEnabled = enabled;
	}

	@Override
	public void setMeasurementEnabled(boolean enabled) {
		record("setMeasurementEnabled", enabled);
		measurementEnabled = enabled;
	}

	@Override
	public void setScreenName(IObjectWrapper wrapper, String screenName, String screenClass, long timestamp) {
		record("setScreenName", unwrap(wrapper), screenName, screenClass, timestamp);
		currentScreen = screenName;
	}

	@Override
	public void getCurrentScreenName(BundleReceiver receiver) {
		answer(receiver, currentScreen);
	}

	/** Answers the state to save: the current screen under the screen service key. */
	@Override
	public void onActivitySaveInstanceState(IObjectWrapper wrapper, BundleReceiver receiver, long timestamp) {
		record("onActivitySaveInstanceState", unwrap(wrapper), timestamp);
		Bundle screen = new Bundle();
		screen.putString("name", currentScreen);
		Bundle state = new Bundle();
		state.putBundle(SCREEN_SERVICE, screen);
		answer(receiver, state);
	}

	/** Restores the current screen from a saved state. */
	@Override
	public void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) {
		record("onActivityCreated", unwrap(wrapper), bundle, timestamp);
		Bundle screen = bundle == null ? null : bundle.getBundle(SCREEN_SERVICE);
		if (screen != null) {
			currentScreen = screen.getString("name");
		}
	}

	@Override
	public void onActivityStopped(IObjectWrapper wrapper, long timestamp) {
		record("onActivityStopped", unwrap(wrapper), timestamp);
	}

	@Override
	public void onActivityStarted(IObjectWrapper wrapper, long timestamp) {
		record("onActivityStarted", unwrap(wrapper), timestamp);
	}

	@Override
	public void onActivityPaused(IObjectWrapper wrapper, long timestamp) {
		record("onActivityPaused", unwrap(wrapper), timestamp);
	}

	@Override
	public void onActivityResumed(IObjectWrapper wrapper, long timestamp) {
		// Only records the call, so no screen view event reaches the handlers, whereas Google
		// Analytics for Firebase logs screen views by itself as activities are resumed.
		record("onActivityResumed", unwrap(wrapper), timestamp);
	}

	@Override
	public void onActivityDestroyed(IObjectWrapper wrapper, long timestamp) {
		record("onActivityDestroyed", unwrap(wrapper), timestamp);
	}

	@Override
	public void logOperation(int operation, String tag, IObjectWrapper wrapper, IObjectWrapper secondWrapper,
			IObjectWrapper thirdWrapper) {
		record("logOperation", operation, tag, unwrap(wrapper), unwrap(secondWrapper), unwrap(thirdWrapper));
	}

	/** Merges the parameters into the defaults (null clears them) and answers the result. */
	@Override
	public void setDefaultEventParameters(Bundle bundle, BundleReceiver receiver, long timestamp) {
		record("setDefaultEventParameters", bundle, timestamp);
		if (bundle == null) {
			defaultParameters.clear();
		} else {
			// putAll keeps a key whose value is null, so that key reaches every later event with a
			// null value; FirebaseAnalytics.setDefaultEventParameters removes a default parameter
			// whose value is null.
			defaultParameters.putAll(bundle);
		}
		answer(receiver, new Bundle(defaultParameters));
	}

	@Override
	public void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	@Override
	public void registerOnMeasurementEventListener(EventHandler handler) {
		handlers.add(handler);
	}

	/** Removes every handler with the same id. */
	@Override
	public void unregisterEventHandler(EventHandler handler) {
		int id = of(handler).handlerId();
		handlers.removeIf(registered -> of(registered).handlerId() == id);
	}

	@Override
	public void registerBundleListener(BundleReceiver receiver) {
		bundleListeners.add(receiver);
	}

	@Override
	public void unregisterBundleListener(BundleReceiver receiver) {
		bundleListeners.remove(receiver);
	}
}
