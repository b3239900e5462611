// Stand-in for WorkManager's ConstraintTrackingWorker (not the real library). Holds the lock
// mLock, the "constraints unmet" flag mAreConstraintsUnmet and the result future mFuture. The
// worker's result is a plain Object: the inner work's result, or the constant RETRY, which
// setFutureRetry() sets on mFuture.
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

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = new SettableFuture<>();

    public ConstraintTrackingWorker() {
    }

    /** Completes mFuture as a retry. */
    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}
