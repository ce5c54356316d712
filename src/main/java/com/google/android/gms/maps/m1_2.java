/*
 * Forwards each zzb() call from the internal h2_2 stub to the stored c_2.f_2 callback's d method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.h2_2;

final class m1_2 extends h2_2 {
    final c_2.f_2 u;

    m1_2(c_2 map, c_2.f_2 callback) {
        this.u = callback;
    }

    @Override
    public final void zzb() {
        this.u.d();
    }
}
