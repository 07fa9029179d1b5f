/*
 * Robolectric tests for the measurement binder layer. They cover MeasurementParams round trips
 * through the ParcelWriter field format and the inputs it refuses, and
 * AppMeasurementStub.asInterface. They also cover how BundleFuture and EventListenerProxy answer a
 * transaction, depending on its code and interface token.
 */
package app.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.MeasurementServiceStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class BinderPlumbingTest {

	/**
	 * Rewinding to 0 is needed because createFromParcel reads from the current position, and
	 * writing leaves that position at the end.
	 */
	private static Parcel written(MeasurementParams params) {
		Parcel parcel = Parcel.obtain();
		params.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return parcel;
	}

	@Test
	public void measurementParamsRoundTripAndSkipUnknownFields() {
		Bundle params = new Bundle();
		params.putString("k", "v");
		// origin goes in as null and must come back null, while the other fields survive; the
		// bundle is checked by key, since Bundle does not define value equality.
		MeasurementParams read = MeasurementParams.CREATOR.createFromParcel(
				written(new MeasurementParams(7, 8, true, "o", null, "c", params, "t")));
		assertEquals(List.of(7L, 8L, true, "o", "c", "t"),
				List.of(read.version, read.dynamiteVersion, read.localNewer, read.tag, read.name, read.extra));
		assertNull(read.origin);
		assertEquals("v", read.params.getString("k"));

		// The hand-built object puts an unknown field 99 before field 1, and the read still yields
		// version 5, so the unknown field must be skipped by its length.
		Parcel parcel = Parcel.obtain();
		int position = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeString(parcel, 99, "from a newer writer", false);
		ParcelWriter.writeLong(parcel, 1, 5);
		ParcelWriter.finishObjectHeader(parcel, position);
		parcel.setDataPosition(0);
		assertEquals(5L, MeasurementParams.CREATOR.createFromParcel(parcel).version);
	}

	@Test
	public void badHeadersAndShortObjectsAreRefused() {
		// A bare long field with no object header: its field id is 1, not OBJECT_HEADER, so the
		// read is refused.
		Parcel notAnObject = Parcel.obtain();
		ParcelWriter.writeLong(notAnObject, 1, 5);
		notAnObject.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> MeasurementParams.CREATOR.createFromParcel(notAnObject));

		Parcel full = written(new MeasurementParams(7, 8, true, "o", "n", "c", null, "t"));
		Parcel cut = Parcel.obtain();
		// Cutting the last 8 bytes leaves an object header whose length runs past the end of the
		// parcel.
		cut.appendFrom(full, 0, full.dataSize() - 8);
		cut.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> MeasurementParams.CREATOR.createFromParcel(cut));

		// Field 1 is read as the 8-byte version, as the round trip above shows, so writing it as a
		// 4-byte boolean fails the size check.
		Parcel wrongSize = Parcel.obtain();
		int position = ParcelWriter.beginObjectHeader(wrongSize);
		ParcelWriter.writeBoolean(wrongSize, 1, true);
		ParcelWriter.finishObjectHeader(wrongSize, position);
		wrongSize.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> MeasurementParams.CREATOR.createFromParcel(wrongSize));
	}

	@Test
	public void asInterfaceGivesAProxyForAServiceOfAnotherProcess() {
		assertNull(AppMeasurementStub.asInterface(null));
		assertTrue(AppMeasurementStub.asInterface(new MeasurementServiceStandIn()) instanceof AppMeasurementProxy);
		// A service of this process is found by the descriptor that the proxy writes.
		assertEquals("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService",
				new MeasurementServiceStandIn().getInterfaceDescriptor());
	}

	@Test
	public void bundleListenerHandlesCodeOneOnly() throws RemoteException {
		BundleFuture future = new BundleFuture();
		Parcel other = request("com.google.android.gms.measurement.api.internal.IBundleReceiver");
		// The token is valid, but code 2 is not handled, so transact returns false.
		assertFalse(future.transact(2, other, Parcel.obtain(), 0));

		Bundle bundle = new Bundle();
		bundle.putString("r", "value");
		Parcel data = request("com.google.android.gms.measurement.api.internal.IBundleReceiver");
		// Code 1 carries the bundle; the future then yields the string stored under its key.
		ParcelUtils.writeParcelable(data, bundle);
		assertTrue(future.transact(1, data, Parcel.obtain(), 0));
		assertEquals("value", future.awaitString(1));
	}

	@Test
	public void eventHandlerStubDeliversEventsAndItsId() throws RemoteException {
		List<String> seen = new ArrayList<>();
		// The listener joins origin, name and timestamp, so "app", "win" and 3 become "appwin3".
		EventListenerProxy proxy = new EventListenerProxy((origin, name, params, timestamp) -> seen.add(origin + name + timestamp));
		Parcel event = request("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
		event.writeString("app");
		event.writeString("win");
		// Arguments are written in the order code 1 reads them: origin, name, params (null here),
		// then timestamp.
		ParcelUtils.writeParcelable(event, null);
		event.writeLong(3);
		assertTrue(proxy.transact(1, event, Parcel.obtain(), 0));
		assertEquals(List.of("appwin3"), seen);

		// Code 2 answers with an exception header followed by the handler id, so readException
		// must come before readInt.
		Parcel reply = Parcel.obtain();
		assertTrue(proxy.transact(2, request("com.google.android.gms.measurement.api.internal.IEventHandlerProxy"), reply, 0));
		reply.readException();
		assertEquals(proxy.getHandlerId(), reply.readInt());
		assertFalse(proxy.transact(3, request("com.google.android.gms.measurement.api.internal.IEventHandlerProxy"), Parcel.obtain(), 0));
	}

	/**
	 * transact's return value is ignored here, because a refusal is written into the reply as an
	 * exception, which the caller rethrows with readException.
	 */
	private static Parcel replyOf(BundleFuture future, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		future.transact(1, data, reply, 0);
		return reply;
	}

	@Test
	public void aWrongTokenOrUnreadDataIsRefused() throws RemoteException {
		BundleFuture future = new BundleFuture();
		Parcel data = request("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
		ParcelUtils.writeParcelable(data, new Bundle());
		// The token belongs to IEventHandlerProxy, not IBundleReceiver, so the reply carries a
		// SecurityException and no bundle is delivered; awaitBundle(1) returns null.
		assertThrows(SecurityException.class, () -> replyOf(future, data).readException());
		assertNull(future.awaitBundle(1));

		Parcel unread = request("com.google.android.gms.measurement.api.internal.IBundleReceiver");
		ParcelUtils.writeParcelable(unread, new Bundle());
		// The extra int stays unread after the bundle, and the receiver refuses the request with
		// BadParcelableException instead of delivering the bundle.
		unread.writeInt(1);
		assertThrows(BadParcelableException.class, () -> replyOf(future, unread).readException());
		assertNull(future.awaitBundle(1));
	}

	/**
	 * The token goes first, because the receiving side checks it before it reads any argument.
	 */
	private static Parcel request(String descriptor) {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
}
