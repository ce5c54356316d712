/*
 * Bridges the internal f0_2 stub: each map delegate received by b5 is wrapped in a new c_2 and
 * handed to the stored g_2 callback.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

final class l0_2 extends com.google.android.gms.maps.internal.f0_2 {
    final g_2 u;

    l0_2(m0_2 fragmentDelegate, g_2 callback) {
        this.u = callback;
    }

    @Override
    public final void b5(com.google.android.gms.maps.internal.b_2 delegate) throws RemoteException {
        c_2 map = new c_2(delegate);
        this.u.a(map);
    }
}
