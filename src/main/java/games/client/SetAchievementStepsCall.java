/*
 * Paged call that sends itself, the achievement id, the amount and the account name to the client.
 * As an AbstractPagedCall, its early failures become a FailedPagedCallResult.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class SetAchievementStepsCall extends AbstractPagedCall {

    private final String achievementId;
    /**
     * Stored as a long, so values outside int range pass through unchanged.
     */
    private final long amount;
    private final String accountName;


    SetAchievementStepsCall( PagedQueryHost host, GoogleApiClient client, String achievementID, long amount, String accountName ) {
        super( client );
        this.achievementId = achievementID;
        this.amount = amount;
        this.accountName = accountName;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((l_2) anyClient).s(this, this.achievementId, this.amount, this.accountName );
    }
}
