/*
 * Builds a with a fresh ConstraintTrackingWorker and an inner SettableFuture, calls run, and
 * checks how the worker's mFuture ends. With constraints met it waits for the inner value and then
 * carries it. With mAreConstraintsUnmet set it holds RETRY at once.
 */
package c.s.r.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class aTest {

    @Test
    public void withConstraintsMetTheWorkerFinishesWithTheInnerWorksResult() throws Exception {
        // Two distinct values show the outcome is the inner value, not a fixed one.
        for (String result : new String[] {"done", "other"}) {
            ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
            SettableFuture<Object> inner = new SettableFuture<>();
            new a(worker, inner).run();
            assertFalse(worker.mFuture.isDone());
            inner.set(result);
            assertEquals(result, worker.mFuture.get());
        }
    }

    @Test
    public void withConstraintsUnmetTheWorkerRetriesAndTheInnerWorkIsLeftAlone() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.mAreConstraintsUnmet = true;
        SettableFuture<Object> inner = new SettableFuture<>();
        new a(worker, inner).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.mFuture.get());
        assertFalse(inner.isDone());
        inner.set("late");
        // Setting the inner future late must not replace RETRY, and reference equality confirms
        // the same constant comes back.
        assertTrue(worker.mFuture.get() == ConstraintTrackingWorker.RETRY);
    }
}
