/*
 * Connects the measurement client and then initializes it with a MeasurementParams built from the
 * module versions, the context and the task's arguments. Unlike the other tasks, execute() catches
 * every exception itself and logs it through logException with its own flags. So the base run()
 * never reaches its failure path, and onFinish is not called.
 */
package app.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.zzga;

final class InitializeMeasurementTask extends AppMeasurementTask {
    final Bundle params;
    final MeasurementManager manager;
    final String origin;
    final String name;
    final Context context;

    InitializeMeasurementTask(MeasurementManager manager, String origin, String name, Context context, Bundle params) {
        super(manager, true);
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        try {
            // These stay null unless shouldInitialize accepts the origin and name; only then are
            // the name, the origin and the log tag passed on in the params.
            String reportedName = null;
            String reportedOrigin = null;
            String reportedTag = null;
            if (MeasurementManager.shouldInitialize(this.manager, this.origin, this.name)) {
                reportedName = this.name;
                reportedOrigin = this.origin;
                reportedTag = MeasurementManager.getLogTag(this.manager);
            }

            Preconditions.checkNotNull(this.context);
            // The result is stored on the manager first, even when it is null, and then read back
            // through getClient for the null check and the call.
            MeasurementManager.setClient(this.manager, this.manager.connectClient(this.context, true));
            if (MeasurementManager.getClient(this.manager) == null) {
                Log.w(MeasurementManager.getLogTag(this.manager), "Failed to connect to measurement client.");
            } else {
                int localVersion = DynamiteModule.getLocalVersion(this.context, MeasurementManager.MODULE_ID);
                int remoteVersion = DynamiteModule.getRemoteVersion(this.context, MeasurementManager.MODULE_ID);
                // Example: local 5 and remote 3 give maxVersion 5 with the local-newer flag true;
                // equal versions give that version and false.
                int maxVersion = Math.max(localVersion, remoteVersion);
                MeasurementParams measurementParams = new MeasurementParams(61000L, maxVersion, remoteVersion < localVersion, reportedTag, reportedOrigin, reportedName, this.params, zzga.zza(this.context));
                Preconditions.checkNotNull(MeasurementManager.getClient(this.manager)).initialize(ObjectWrapper.wrap(this.context), measurementParams, this.startTime);
            }
        } catch (Exception e) {
            MeasurementManager.logException(this.manager, e, true, false);
        }

    }
}
