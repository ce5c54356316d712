/*
 * Wraps a panorama delegate (internal g_2) and exposes its camera, location, orientation, gesture
 * and navigation settings as plain methods. Every method forwards to the delegate and rethrows a
 * RemoteException as the unchecked RuntimeRemoteException, so callers handle no checked
 * exceptions. Listener setters wrap a non-null listener in an adapter before registering it and
 * pass null to clear it. Screen points cross the boundary inside ObjectWrapper. The four nested
 * interfaces are the listener shapes those setters accept.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public class k_2 {
    /**
     * Never null, because the constructor checks it, so no later method tests it again.
     */
    private final com.google.android.gms.maps.internal.g_2 a;

    public interface a_2 {
        void a(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera);
    }

    public interface b_2 {
        void a(@NonNull StreetViewPanoramaLocation streetViewPanoramaLocation);
    }

    public interface c_2 {
        void a(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    /**
     * Same method shape as c_2 but a separate type, so a c_2 listener cannot be passed to m.
     */
    public interface d_2 {
        void a(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    /**
     * A null panorama delegate fails at once with a NullPointerException carrying the message
     * "delegate".
     */
    public k_2(@NonNull com.google.android.gms.maps.internal.g_2 panorama) {
        this.a = Preconditions.checkNotNull(panorama, "delegate");
    }

    /**
     * A null camera is rejected before any remote call; the camera and durationMs go to B6
     * unchanged.
     */
    public void a(@NonNull StreetViewPanoramaCamera camera, long durationMs) {
        Preconditions.checkNotNull(camera);
        try {
            this.a.B6(camera, durationMs);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public StreetViewPanoramaLocation b() {
        try {
            return this.a.E1();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public StreetViewPanoramaCamera c() {
        try {
            return this.a.C3();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * d, e, f and g each return the delegate's boolean answer from o4, d1, B4 and c0 in turn.
     */
    public boolean d() {
        try {
            return this.a.o4();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean e() {
        try {
            return this.a.d1();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean f() {
        try {
            return this.a.B4();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean g() {
        try {
            return this.a.c0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null wrapper from the delegate yields null instead of reaching unwrap, so callers must
     * allow for a null point.
     */
    @Nullable
    public Point h(@NonNull StreetViewPanoramaOrientation orientation) {
        try {
            IObjectWrapper pointWrapper = this.a.X3(orientation);
            return pointWrapper == null ? null : (Point) ObjectWrapper.unwrap(pointWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The point goes to the delegate wrapped by ObjectWrapper, while the orientation comes back as
     * a plain object.
     */
    @NonNull
    public StreetViewPanoramaOrientation i(@NonNull Point point) {
        try {
            return this.a.l7(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null is sent to v3 as is, to clear the listener; otherwise a new b0_2 adapter holding this
     * wrapper and the listener is registered.
     */
    public final void j(@Nullable a_2 listener) {
        try {
            if (listener == null) {
                this.a.v3(null);
            } else {
                this.a.v3(new b0_2(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern for b_2 listeners, adapted by a0_2 and sent through W4.
     */
    public final void k(@Nullable b_2 listener) {
        try {
            if (listener == null) {
                this.a.W4(null);
            } else {
                this.a.W4(new a0_2(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern for c_2 listeners, adapted by c0_2 and sent through d6.
     */
    public final void l(@Nullable c_2 listener) {
        try {
            if (listener == null) {
                this.a.d6(null);
            } else {
                this.a.d6(new c0_2(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same pattern for d_2 listeners, adapted by d0_2 and sent through O0.
     */
    public final void m(@Nullable d_2 listener) {
        try {
            if (listener == null) {
                this.a.O0(null);
            } else {
                this.a.O0(new d0_2(this, listener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * n, t, u and v each pass their single boolean flag to P4, U6, j3 and I5 in turn.
     */
    public void n(boolean enablePanning) {
        try {
            this.a.P4(enablePanning);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void o(@NonNull LatLng position) {
        try {
            this.a.f1(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The int search radius goes to b3 unchanged; q and r add a nullable StreetViewSource and go
     * through Y1 and q1.
     */
    public void p(@NonNull LatLng latLng, int searchRadius) {
        try {
            this.a.b3(latLng, searchRadius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void q(@NonNull LatLng latLng, int searchRadius, @Nullable StreetViewSource source) {
        try {
            this.a.Y1(latLng, searchRadius, source);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void r(@NonNull LatLng latLng, @Nullable StreetViewSource source) {
        try {
            this.a.q1(latLng, source);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Selects a panorama by its id string through h1, rather than by a position.
     */
    public void s(@NonNull String streetViewPanoramaId) {
        try {
            this.a.h1(streetViewPanoramaId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void t(boolean enableZoom) {
        try {
            this.a.U6(enableZoom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void u(boolean enableStreetNames) {
        try {
            this.a.j3(enableStreetNames);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void v(boolean enableUserNavigation) {
        try {
            this.a.I5(enableUserNavigation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
