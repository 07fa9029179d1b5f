package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result that carries only the status of a GamesFailableCallBaseImpl call.
 */
final class FailedCallResultTwo implements Result {
    private final Status status;

    FailedCallResultTwo(GamesFailableCallBaseImpl call, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
