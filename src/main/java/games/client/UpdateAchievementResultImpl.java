/*
 * Achievement-update result that reports the status and, as the achievement id, the request's key
 * field; for the Op classes, that is their key constructor argument rather than their
 * achievementId.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;

final class UpdateAchievementResultImpl implements Achievements.UpdateAchievementResult {
    private final AbstractStringCall request;
    private final Status status;

    UpdateAchievementResultImpl( AbstractStringCall request, Status status ) {
        this.request = request;
        this.status = status;
    }

    @Override
    public final String getAchievementId() {
        return this.request.key;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
