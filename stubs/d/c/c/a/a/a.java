// Stand-in for the app's obfuscated listenable-future interface (not the real library):
// simply Guava's ListenableFuture under this name.
package d.c.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a<V> extends ListenableFuture<V> {
}
