// Stand-in for WorkManager's ConstraintTrackingWorker (not the real library). Holds the lock o,
// the "constraints unmet" flag p and the result future q. The worker's result is a plain
// Object: the inner work's result, or the constant RETRY, which b() sets on q.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    /** Result meaning "retry the work later". */
    public static final Object RETRY = new Object() {
        @Override
        public String toString() {
            return "RETRY";
        }
    };

    public final Object o = new Object();
    public volatile boolean p;
    public final SettableFuture<Object> q = new SettableFuture<>();

    public ConstraintTrackingWorker() {
    }

    /** Completes q as a retry. */
    public void b() {
        q.set(RETRY);
    }
}
