/*
 * AbstractStringFlagCall request that passes this call, its int value, a fixed false and its flag
 * to k; SetIntCall uses the same method with true and false instead.
 */
package games.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.l_2;

final class SetIntBoolCall extends AbstractStringFlagCall {
    private final int value;
    private final boolean flag;

    SetIntBoolCall(StringCallHost host, GoogleApiClient apiClient,
                   int value, boolean flag) {
        super(apiClient);
        this.value = value;
        this.flag = flag;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((l_2) client).k(this, this.value, false, this.flag);
    }
}
