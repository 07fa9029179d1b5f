package games.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

/**
 * A base class for the calls to the Games service that
 * can fail at an early stage.
 */
abstract class AbstractStringFlagCall extends Games.zzb {

    /**
     * Keeps no state of its own; the client goes straight to the superclass, and only the failure
     * result is added here.
     */
    AbstractStringFlagCall(GoogleApiClient client) {
        super(client);
    }

    /**
     * Subclasses report early failures as a FailedStringFlagCallResult carrying this call and the
     * status.
     */
    @Override
    public Result createFailedResult(Status status) {
        return new FailedStringFlagCallResult(this, status);
    }

}
