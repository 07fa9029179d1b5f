package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result that carries only the status of an AbstractStringFlagCall call.
 */
final class FailedStringFlagCallResult implements Result {
    private final Status status;

    /**
     * The call is discarded and the status stored unchecked, so a null status is returned as is.
     */
    FailedStringFlagCallResult(AbstractStringFlagCall call, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
