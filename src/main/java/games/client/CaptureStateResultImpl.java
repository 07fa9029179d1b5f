/*
 * Capture-state result that keeps only the status it is built with, so getStatus gives that status
 * while getCaptureState gives null.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

final class CaptureStateResultImpl implements Videos.CaptureStateResult {
    private final Status status;

    CaptureStateResultImpl( AbstractGamesStatusCall resultCall, Status status ) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final CaptureState getCaptureState() {
        return null;
    }
}
