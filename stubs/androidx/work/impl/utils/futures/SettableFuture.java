// Stand-in for WorkManager's settable future (not the real library): a Guava AbstractFuture
// with public set(V) and n(future) (= setFuture: completes with the given future's result once
// that future completes; cancelling this future cancels the given one).
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableFuture<V> extends AbstractFuture<V> implements d.c.c.a.a.a<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    public boolean n(d.c.c.a.a.a<? extends V> future) {
        return setFuture(future);
    }
}
