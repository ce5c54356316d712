/*
 * Adapts a support-library Fragment and a remote map fragment delegate (internal d_2) to the
 * internal k_2 lifecycle interface. Each lifecycle call forwards to the delegate and rethrows a
 * RemoteException as the unchecked RuntimeRemoteException. Any Bundle meant for the delegate is
 * first passed through q1_2.b into a fresh Bundle, the delegate gets that fresh Bundle, and q1_2.b
 * then runs from it back into the caller's Bundle. g also adds the fragment's "MapOptions"
 * argument, s builds the delegate from an activity, t builds the view under a relaxed StrictMode
 * policy, and h wraps a callback in l0_2.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.l1_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.q1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@l1_2
final class m0_2 implements com.google.android.gms.maps.internal.k_2 {

    private final Fragment a;

    /**
     * Never null; the constructor checks it before it checks the fragment.
     */
    private final com.google.android.gms.maps.internal.d_2 b;

    public m0_2(Fragment fragment, com.google.android.gms.maps.internal.d_2 delegate) {
        this.b = Preconditions.checkNotNull(delegate);
        this.a = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void a() {
        try {
            this.b.a();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void b() {
        try {
            this.b.b();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void c() {
        try {
            this.b.c();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void e() {
        try {
            this.b.e();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void f() {
        try {
            this.b.f();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Works on a fresh Bundle rather than the caller's; a null mapOptionsBundle still reaches
     * q1_2.b.
     */
    @Override
    public final void g(@Nullable Bundle mapOptionsBundle) {
        try {
            Bundle bundle = new Bundle();
            q1_2.b(mapOptionsBundle, bundle);
            Bundle arguments = this.a.getArguments();
            // "MapOptions" is added only when the fragment has arguments holding that key;
            // otherwise the delegate gets just the copied state.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                q1_2.c(bundle, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.b.g(bundle);
            // Runs q1_2.b from the delegate's Bundle back into the caller's Bundle, after the
            // remote call returns.
            q1_2.b(bundle, mapOptionsBundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void h(g_2 callback) {
        try {
            // The l0_2 adapter turns the delegate's later map delegate into a c_2 before the
            // callback sees it.
            this.b.u(new l0_2(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void i(Bundle calledInStrictMode) {
        try {
            Bundle bundle = new Bundle();
            q1_2.b(calledInStrictMode, bundle);
            this.b.i(bundle);
            q1_2.b(bundle, calledInStrictMode);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.b.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void r() {
        try {
            this.b.r();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Not part of the interface overrides here; it forwards to the delegate's t method.
     */
    public final void k() {
        try {
            this.b.t();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void s(Activity activity, Bundle options, @Nullable Bundle outBundle) {
        // Read before the try, so a null options Bundle throws NullPointerException, and a
        // "MapOptions" value that is not a GoogleMapOptions throws ClassCastException, neither
        // wrapped; a missing key gives null createParams.
        GoogleMapOptions createParams = (GoogleMapOptions) options.getParcelable("MapOptions");
        try {
            Bundle innerBundle = new Bundle();
            q1_2.b(outBundle, innerBundle);
            this.b.J5(ObjectWrapper.wrap(activity), createParams, innerBundle);
            q1_2.b(innerBundle, outBundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same Bundle round trip as i, but the delegate's m method receives the Bundle.
     */
    public final void j(@Nullable Bundle calledInStrictMode) {
        try {
            Bundle bundle = new Bundle();
            q1_2.b(calledInStrictMode, bundle);
            this.b.m(bundle);
            q1_2.b(bundle, calledInStrictMode);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View t(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        IObjectWrapper viewObj;
        try {
            Bundle useMaterialPalette = new Bundle();
            q1_2.b(bundle, useMaterialPalette);
            // Only the remote view creation runs under the permit-all policy; the finally block
            // restores the old one even if f0 throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.ThreadPolicy tmpPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build();
            StrictMode.setThreadPolicy(tmpPolicy);
            try {
                viewObj = this.b.f0(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), useMaterialPalette);
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            q1_2.b(useMaterialPalette, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Reached only when f0 returned, since any failure above has already thrown, so viewObj is
        // always assigned here.
        return (View) ObjectWrapper.unwrap(viewObj);
    }
}
