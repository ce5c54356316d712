/*
 * Bridges the internal b2_2 stub to a c_2.c_3 listener: each k3 call passes its CameraPosition
 * unchanged to the listener's a method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.b2_2;
import com.google.android.gms.maps.model.CameraPosition;

final class k1_2 extends b2_2 {

    final c_2.c_3 u;

    k1_2(c_2 map, c_2.c_3 listener) {
        this.u = listener;
    }

    @Override
    public final void k3(CameraPosition cameraPosition) {
        this.u.a(cameraPosition);
    }
}
