/*
 * Completes the caller's task with the Bundle returned by T() on the games client; the host given
 * to the constructor is not kept.
 */
package games.client;

import android.os.Bundle;

import com.google.android.gms.games.internal.l_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class BundleResultCall extends GamesTaskApiCall<Bundle> {
   BundleResultCall(BundleHost host) {
   }

   @Override
   protected final void callGames(l_2 client, TaskCompletionSource<Bundle> taskSource) {
      taskSource.setResult(client.T());
   }
}
