package games.client;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Accumulates counts per key and dispatches them
 * in batches after a delay.
 */
public abstract class DelayedEventDispatcher {

    private final Object lock = new Object();

    private Handler handler;
    private boolean scheduled;
    private HashMap<String, AtomicInteger> pendingCounts;
    private int delayMillis;

    /**
     * Creates a dispatcher that posts its flushes on the given looper.
     * Each flush runs the given duration after the first count of its window.
     * @param looper the looper the delayed flush runs on
     * @param duration the delay of a flush, in milliseconds
     */
    public DelayedEventDispatcher(Looper looper, int duration) {
        this.handler = new Handler(looper);
        this.pendingCounts = new HashMap<>();
        this.delayMillis = duration;
    }

    /**
     * Clearing scheduled first lets the next accumulate post a new flush; the lock is reentrant,
     * so the nested lock in flushAll does not block.
     */
    final void flushScheduled() {
        synchronized (this.lock) {
            this.scheduled = false;
            flushAll();
        }
    }

    /**
     * Dispatches all pending counts and clears them.
     */
    public final void flushAll() {
        // dispatch runs under the lock while the map is iterated; calling accumulate with a new
        // key from dispatch would change the map mid-iteration.
        synchronized (this.lock) {
            for (Map.Entry<String, AtomicInteger> entry : this.pendingCounts.entrySet()) {
                dispatch(entry.getKey(), entry.getValue().get());
            }
            this.pendingCounts.clear();
        }
    }

    /**
     * Adds the count to the pending total for the key and
     * schedules a delayed flush if none is pending.
     * @param key the key of the event
     * @param count the amount to add
     */
    public final void accumulate(String key, int count) {
        synchronized (this.lock) {
            // Only the first accumulate in a window posts a flush: calls for "a" with 2 and 3
            // within the delay give a single dispatch("a", 5).
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.postDelayed(new NotifyRunnable(this), this.delayMillis);
            }
            AtomicInteger counter = this.pendingCounts.get(key);
            if (counter == null) {
                counter = new AtomicInteger();
                this.pendingCounts.put(key, counter);
            }
            // Counts are plain int sums that wrap on overflow; negative counts subtract.
            counter.addAndGet(count);
        }
    }

    /**
     * Receives the accumulated count for a key.
     * @param key the key of the event
     * @param count the accumulated count
     */
    protected abstract void dispatch(String key, int count);
}
