/*
 * Runs the owner's scheduled flush, which clears the pending flag so that the next accumulate
 * posts a new flush.
 */
package games.client;

final class NotifyRunnable implements Runnable {
    private final DelayedEventDispatcher owner;

    NotifyRunnable(DelayedEventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.flushScheduled();
    }
}
