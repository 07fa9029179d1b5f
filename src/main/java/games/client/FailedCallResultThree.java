package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result that carries only the status of a GamesFailableCallBaseTwo call.
 */
final class FailedCallResultThree implements Result {
    private final Status status;

    FailedCallResultThree(GamesFailableCallBaseTwo call, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
