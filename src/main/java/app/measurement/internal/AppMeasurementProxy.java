/*
 * Turns each AppMeasurementService call into one binder transaction on the wrapped IBinder. Every
 * method gets a fresh parcel from obtainParcel, writes its arguments in a fixed order and passes
 * the parcel to transact with a per-method code. Nothing is read back: results reach the caller
 * only through the BundleReceiver or EventHandler binders it passes in. The class keeps no state
 * of its own beyond what the constructor hands to the base class. The remote side reads fields in
 * the order they were written, so changing the order or type of any write here breaks that call.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import games.client.RemoteServiceProxy;

public final class AppMeasurementProxy extends RemoteServiceProxy implements AppMeasurementService {

	/**
	 * AppMeasurementStub.asInterface builds one of these when the binder holds no local
	 * AppMeasurementService; the descriptor here must match the string AppMeasurementStub
	 * registers under.
	 */
	AppMeasurementProxy(IBinder delegate) {
		super(delegate, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
	}

	@Override
	public final void registerBundleListener(BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Only the receiver binder goes out; SetListenerTask passes a BundleFuture here, and
		// RemoveListenerTask sends one through unregisterBundleListener under code 16.
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(17, parcel);
	}

	@Override
	public final void onActivitySaveInstanceState(IObjectWrapper wrapper, BundleReceiver receiver, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Wrapper, receiver, then timestamp; any result comes back later through the receiver's
		// onResult, not through a reply parcel.
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		ParcelUtils.writeStrongBinder(parcel, receiver);
		parcel.writeLong(timestamp);
		transact(31, parcel);
	}

	@Override
	public final void registerEventHandler(EventHandler handler) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Codes 34, 35 and 36 sit next to each other for registerEventHandler,
		// registerOnMeasurementEventListener and unregisterEventHandler, so a slip between them
		// calls the wrong remote method with no error.
		ParcelUtils.writeStrongBinder(parcel, handler);
		transact(34, parcel);
	}

	@Override
	public final void onActivityStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// The activity lifecycle calls share the wrapper-then-long layout and differ only in code:
		// 25 started, 26 stopped, 28 paused, 29 destroyed, 30 resumed; created (27) adds a bundle
		// between the two.
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeLong(timestamp);
		transact(26, parcel);
	}

	@Override
	public final void logOperation(int operation, String tag, IObjectWrapper wrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper)
			throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeInt(5);
		parcel.writeString(tag);
		// The three wrappers go out as binders in argument order; SendBundleTask fills the last
		// two with wrapped nulls.
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		ParcelUtils.writeStrongBinder(parcel, secondWrapper);
		ParcelUtils.writeStrongBinder(parcel, thirdWrapper);
		transact(33, parcel);
	}

	@Override
	public final void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Like getSessionId (21) and getCurrentScreenName (22), this sends only the receiver, and
		// the answer arrives later as a Bundle passed to onResult.
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(19, parcel);
	}

	@Override
	public final void getConditionalUserProperties(String tag, String origin, BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Two strings, then the receiver; getUserProperties (code 5) starts with the same two
		// strings but writes a boolean before its receiver.
		parcel.writeString(tag);
		parcel.writeString(origin);
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(10, parcel);
	}

	@Override
	public final void onActivityPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeLong(timestamp);
		transact(28, parcel);
	}

	@Override
	public final void unregisterEventHandler(EventHandler handler) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, handler);
		transact(36, parcel);
	}

	@Override
	public final void onActivityStarted(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeLong(timestamp);
		transact(25, parcel);
	}

	@Override
	public final void setMinimumSessionDuration(String tag, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeString(tag);
		parcel.writeLong(timestamp);
		// beginSession (23) uses the same string-then-long layout, so only this code tells the two
		// calls apart.
		transact(24, parcel);
	}

	@Override
	public final void resetAnalyticsData(long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeLong(timestamp);
		transact(43, parcel);
	}

	@Override
	public final void setUserProperty(String tag, String name, IObjectWrapper wrapper, boolean enabled, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// SetUserPropertyTask passes its origin, name, wrapped value and startTime here; the value
		// crosses as an IObjectWrapper binder, and the boolean sits between it and the timestamp.
		parcel.writeString(tag);
		parcel.writeString(name);
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		ParcelUtils.writeBoolean(parcel, enabled);
		parcel.writeLong(timestamp);
		transact(4, parcel);
	}

	@Override
	public final void unregisterBundleListener(BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(16, parcel);
	}

	@Override
	public final void setConsent(Bundle bundle, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// Bundle, then long; setSessionParameters (44) has the same layout under another code.
		ParcelUtils.writeParcelable(parcel, bundle);
		parcel.writeLong(timestamp);
		transact(8, parcel);
	}

	@Override
	public final void onActivityDestroyed(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeLong(timestamp);
		transact(29, parcel);
	}

	@Override
	public final void logEventData(String tag, String msg, Bundle bundle, boolean enabled, boolean immediate, long timestamp)
			throws RemoteException {
		Parcel parcel = obtainParcel();
		// The two booleans go out enabled first, then immediate; LogEventDataTask passes them in
		// that order, and swapping them at a call site would swap their meaning on the far side.
		parcel.writeString(tag);
		parcel.writeString(msg);
		ParcelUtils.writeParcelable(parcel, bundle);
		ParcelUtils.writeBoolean(parcel, enabled);
		ParcelUtils.writeBoolean(parcel, immediate);
		parcel.writeLong(timestamp);
		transact(2, parcel);
	}

	@Override
	public final void getSessionId(BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(21, parcel);
	}

	@Override
	public final void onActivityResumed(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeLong(timestamp);
		transact(30, parcel);
	}

	@Override
	public final void beginSession(String tag, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeString(tag);
		parcel.writeLong(timestamp);
		transact(23, parcel);
	}

	@Override
	public final void setDefaultEventParameters(Bundle bundle, BundleReceiver receiver, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// SetDefaultParamsTask passes its startTime and BundleFuture here, so whoever waits on
		// that future is released by the service's callback or by the task's onFinish delivering
		// null.
		ParcelUtils.writeParcelable(parcel, bundle);
		ParcelUtils.writeStrongBinder(parcel, receiver);
		parcel.writeLong(timestamp);
		transact(32, parcel);
	}

	@Override
	public final void setSessionParameters(Bundle bundle, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeParcelable(parcel, bundle);
		parcel.writeLong(timestamp);
		transact(44, parcel);
	}

	@Override
	public final void getUserProperties(String tag, String origin, boolean enabled, BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeString(tag);
		parcel.writeString(origin);
		ParcelUtils.writeBoolean(parcel, enabled);
		ParcelUtils.writeStrongBinder(parcel, receiver);
		transact(5, parcel);
	}

	@Override
	public final void setScreenName(IObjectWrapper wrapper, String tag, String name, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// The wrapper comes first here, whereas setUserProperty writes its strings before its
		// wrapper.
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		parcel.writeString(tag);
		parcel.writeString(name);
		parcel.writeLong(timestamp);
		transact(15, parcel);
	}

	@Override
	public final void getAppInstanceId(String tag, BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeString(tag);
		// GetAppInstanceIdTask supplies its origin string as the tag and a BundleFuture as the
		// receiver.
		ParcelUtils.writeStrongBinder(parcel, receiver);
	    transact(6, parcel);
	}

	@Override
	public final void initialize(IObjectWrapper wrapper, MeasurementParams params, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		// The MeasurementParams is written through its own writeToParcel field layout.
		ParcelUtils.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        transact(1, parcel);
	}

	@Override
	public final void setDataCollectionEnabled(boolean enabled, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		// setMeasurementEnabled (39) writes the same boolean but no timestamp, so the two calls
		// are not interchangeable.
		ParcelUtils.writeBoolean(parcel, enabled);
        parcel.writeLong(timestamp);
        transact(11, parcel);
	}

	@Override
	public final void getCurrentScreenName(BundleReceiver receiver) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, receiver);
	    transact(22, parcel);
	}

	@Override
	public final void setMeasurementEnabled(boolean enabled) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeBoolean(parcel, enabled);
	    transact(39, parcel);
	}

	@Override
	public final void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, wrapper);
		// The bundle sits between wrapper and timestamp, unlike the other lifecycle calls.
		ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        transact(27, parcel);
	}

	@Override
	public final void registerOnMeasurementEventListener(EventHandler handler) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeStrongBinder(parcel, handler);
	    // RegisterOnMeasurementEventListenerTask passes an EventListenerProxy here.
	    transact(35, parcel);
	}

	@Override
	public final void clearConditionalUserProperty(String tag, String name, Bundle bundle) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeString(tag);
		parcel.writeString(name);
		// Neither a receiver nor a timestamp is written, so the caller gets no result back from
		// this call.
		ParcelUtils.writeParcelable(parcel, bundle);
	    transact(9, parcel);
	}
}
