/*
 * Forwards each zzb(int) call from the internal j2_2 stub to the stored c_2.g_2 callback's x
 * method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.j2_2;

final class l1_2 extends j2_2 {
    final c_2.g_2 u;

    l1_2(c_2 map, c_2.g_2 callback) {
        this.u = callback;
    }

    @Override
    public final void zzb(int i) {
        this.u.x(i);
    }
}
