/*
 * Contract for the measurement service calls, shared by the binder proxy and any local
 * implementation. AppMeasurementProxy implements it by parcelling arguments.
 * AppMeasurementStub.asInterface returns either a local implementation or that proxy, and the task
 * classes reach it through MeasurementManager.getService. Every method returns void, so a caller
 * that wants data passes a BundleReceiver and waits on it, as the tasks do with BundleFuture.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AppMeasurementService extends IInterface {
	/**
	 * Paired with unregisterBundleListener; SetListenerTask and RemoveListenerTask each pass a
	 * BundleFuture.
	 */
	void registerBundleListener(BundleReceiver receiver) throws RemoteException;

	void onActivitySaveInstanceState(IObjectWrapper wrapper, BundleReceiver receiver, long timestamp) throws RemoteException;

	void registerEventHandler(EventHandler handler) throws RemoteException;

	void onActivityStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException;

	/**
	 * Takes three wrappers; SendBundleTask fills the last two with wrapped nulls.
	 */
	void logOperation(int operation, String tag, IObjectWrapper wrapper, IObjectWrapper secondWrapper,
			IObjectWrapper thirdWrapper) throws RemoteException;

	void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

	void getConditionalUserProperties(String tag, String origin, BundleReceiver receiver) throws RemoteException;

	void onActivityPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException;

	void unregisterEventHandler(EventHandler handler) throws RemoteException;

	void onActivityStarted(IObjectWrapper wrapper, long timestamp) throws RemoteException;

	void setMinimumSessionDuration(String tag, long timestamp) throws RemoteException;

	void resetAnalyticsData(long timestamp) throws RemoteException;

	/**
	 * The value is passed wrapped, so its type is not fixed by this signature.
	 */
	void setUserProperty(String tag, String name, IObjectWrapper wrapper, boolean enabled, long timestamp)
			throws RemoteException;

	void unregisterBundleListener(BundleReceiver receiver) throws RemoteException;

	void setConsent(Bundle bundle, long timestamp) throws RemoteException;

	void onActivityDestroyed(IObjectWrapper wrapper, long timestamp) throws RemoteException;

	/**
	 * LogEventDataTask chooses the timestamp: its override if one was given, otherwise its
	 * startTime.
	 */
	void logEventData(String tag, String msg, Bundle bundle, boolean enabled, boolean immediate, long timestamp)
			throws RemoteException;

	void getSessionId(BundleReceiver receiver) throws RemoteException;

	void onActivityResumed(IObjectWrapper wrapper, long timestamp) throws RemoteException;

	void beginSession(String tag, long timestamp) throws RemoteException;

	void setDefaultEventParameters(Bundle bundle, BundleReceiver receiver, long timestamp) throws RemoteException;

	void setSessionParameters(Bundle bundle, long timestamp) throws RemoteException;

	void getUserProperties(String tag, String origin, boolean enabled, BundleReceiver receiver) throws RemoteException;

	void setScreenName(IObjectWrapper wrapper, String tag, String name, long timestamp) throws RemoteException;

	void getAppInstanceId(String tag, BundleReceiver receiver) throws RemoteException;

	/**
	 * Takes a MeasurementParams, which is written to the parcel through its own writeToParcel.
	 */
	void initialize(IObjectWrapper wrapper, MeasurementParams params, long timestamp) throws RemoteException;

	void setDataCollectionEnabled(boolean enabled, long timestamp) throws RemoteException;

	void getCurrentScreenName(BundleReceiver receiver) throws RemoteException;

	/**
	 * Unlike setDataCollectionEnabled, this takes no timestamp.
	 */
	void setMeasurementEnabled(boolean enabled) throws RemoteException;

	void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException;

	void registerOnMeasurementEventListener(EventHandler handler) throws RemoteException;

	void clearConditionalUserProperty(String tag, String name, Bundle bundle) throws RemoteException;
}
