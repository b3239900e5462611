// Stand-in for WorkManager's settable future (not the real library): a Guava AbstractFuture
// with public set(V) and setFuture(future) (completes with the given future's result once that
// future completes; cancelling this future cancels the given one).
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
