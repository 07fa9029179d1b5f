/*
 * Failure result built by AbstractGamesCall.createFailedResult; it keeps only the status, and
 * getCapabilities returns null, so callers must check the status before using capabilities.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

final class CaptureCapabilitiesResultImpl implements Videos.CaptureCapabilitiesResult {
    private final Status status;

    CaptureCapabilitiesResultImpl(AbstractGamesCall call, Status status) {
        this.status = status;
    }

    @Override
    public final VideoCapabilities getCapabilities() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
