// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.os.RemoteException;

import d.c.b.b.d.b_2;

// The ad service the set-up talks to: it tells the set-up listener when it is initialized.
public class w1 {
    public t1 setUpListener;

    public void G2(t1 listener) throws RemoteException { setUpListener = listener; }

    public void b2(sd adapters) throws RemoteException { }

    // Initializes the service and tells the set-up listener.
    public void a() throws RemoteException {
        if (setUpListener != null) setUpListener.a();
    }

    public void B0(Object value, b_2<?> wrapper) throws RemoteException { }

    public void P2(i2 configuration) throws RemoteException { }
}
