/*
 * Achievements result that keeps just a status and reports no achievements; getAchievements wraps
 * DataHolder.empty(14) and release has nothing to free.
 */
package games.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;

final class LoadAchievementsResultImpl implements Achievements.LoadAchievementsResult {
    private final Status status;

    LoadAchievementsResultImpl(AbstractBooleanCall call, Status status) {
        this.status = status;
    }

    @Override
    public final AchievementBuffer getAchievements() {
        // A new empty buffer is made on each call, so every caller gets its own object.
        return new AchievementBuffer(DataHolder.empty(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
