// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import d.c.b.b.d.b_2;

// The ad service the set-up talks to; it keeps what it is given.
public class w1 {
    public final Context context;
    public t1 setUpListener;
    public sd adapters;
    public boolean initialized;
    public Object value;
    public b_2<?> wrapper;
    public i2 configuration;

    public w1(Context context) { this.context = context.getApplicationContext(); }

    public void G2(t1 listener) throws RemoteException { setUpListener = listener; }

    public void b2(sd adapters) throws RemoteException { this.adapters = adapters; }

    // Initializes the service and tells the set-up listener.
    public void a() throws RemoteException {
        initialized = true;
        if (setUpListener != null) setUpListener.a();
    }

    public void B0(Object value, b_2<?> wrapper) throws RemoteException {
        this.value = value;
        this.wrapper = wrapper;
    }

    public void P2(i2 configuration) throws RemoteException { this.configuration = configuration; }
}
