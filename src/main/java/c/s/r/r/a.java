package c.s.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final d.c.c.a.a.a resultCallback;

    public a(ConstraintTrackingWorker worker, d.c.c.a.a.a resultCallback) {
        this.worker = worker;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // Reads p and acts on it while holding the worker's o lock, so no other holder of that
        // lock can interleave.
        synchronized (this.worker.o) {
            if (this.worker.p) {
                this.worker.b();
            } else {
                this.worker.q.n(this.resultCallback);
            }
        }
    }
}
