/*
 * Capture-availability result that only carries the status it was built with; isAvailable returns
 * false for every instance, regardless of that status.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

final class CaptureAvailableResultImpl implements Videos.CaptureAvailableResult {
    private final Status status;

    CaptureAvailableResultImpl(ClientFailureBase host, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
