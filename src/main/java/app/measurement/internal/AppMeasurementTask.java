/*
 * Base for calls that are queued and later made on the measurement client. Each task records a
 * wall-clock time and an elapsed-realtime value when it is built. Later, run() calls the
 * subclass's execute() unless measurement is disabled. onFinish() runs only when the task is
 * skipped or execute() fails, never after success, so subclasses use it to answer waiting callers.
 */
package app.measurement.internal;

import android.os.RemoteException;

abstract class AppMeasurementTask implements Runnable {
    final boolean requireConnected;
    final MeasurementManager client;
    final long startTime;
    final long startRealtime;

    AppMeasurementTask(MeasurementManager manager, boolean requireConnected) {
        this.client = manager;
        // Both times are read here in the constructor, not in run(), so a queued task keeps the
        // time it was created.
        this.startTime = this.client.clock.currentTimeMillis();
        this.startRealtime = this.client.clock.elapsedRealtime();
        this.requireConnected = requireConnected;
    }

    abstract void execute() throws RemoteException;

    protected void onFinish() {
    }

    // Skips the call while measurement is disabled; a failed call is reported and still finishes the task.
    public final void run() {
        if (MeasurementManager.isMeasurementDisabled(this.client)) {
            this.onFinish();
        } else {
            try {
                this.execute();
            } catch (Exception e) {
                MeasurementManager.logException(this.client, e, false, this.requireConnected);
                this.onFinish();
            }

        }
    }
}
