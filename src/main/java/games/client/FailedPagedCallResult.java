package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result that carries only the status of an AbstractPagedCall call.
 */
final class FailedPagedCallResult implements Result {
    private final Status status;

    /**
     * The call argument is discarded; getStatus returns the status passed here.
     */
    FailedPagedCallResult(AbstractPagedCall call, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
