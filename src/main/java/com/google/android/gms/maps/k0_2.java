/*
 * Creates a panorama view delegate on demand for a deferred lifecycle helper, and holds back
 * panorama callbacks until that delegate exists. createDelegate stores the creation listener and
 * calls w. w builds the delegate from the stored container, context and options, hands it to the
 * listener, then replays and clears the queued callbacks. v forwards a callback to a live
 * delegate, or queues it for w when there is none yet.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.l1_2;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.r1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

@l1_2
final class k0_2 extends DeferredLifecycleHelper {
    private final ViewGroup e;
    private final Context f;
    @Nullable
    private final StreetViewPanoramaOptions h;
    /**
     * Set only by createDelegate; while it is null, w does nothing and callbacks keep queuing.
     */
    protected OnDelegateCreatedListener g;
    // callbacks that wait until the delegate has been created
    private final List i = new ArrayList();

    @l1_2
    k0_2(ViewGroup viewGroup, Context context, @Nullable StreetViewPanoramaOptions options) {
        this.e = viewGroup;
        this.f = context;
        this.h = options;
    }

    @Override
    protected final void createDelegate(OnDelegateCreatedListener listener) {
        this.g = listener;
        w();
    }

    public final void v(i_2 callback) {
        if (getDelegate() != null) {
            ((j0_2) getDelegate()).d(callback);
        } else {
            this.i.add(callback);
        }
    }

    public final void w() {
        // A call made before createDelegate, or after a delegate exists, is a no-op, so the
        // delegate is built at most once.
        if (this.g != null && getDelegate() == null) {
            try {
                f_2.a(this.f);
                com.google.android.gms.maps.internal.i_2 viewDelegate = r1_2.a(this.f, null).N2(ObjectWrapper.wrap(this.f), this.h);
                this.g.onDelegateCreated(new j0_2(this.e, viewDelegate));
                // Relies on getDelegate() now returning the j0_2 just passed to the listener, so
                // queued callbacks reach it in the order they were added.
                java.util.Iterator it = this.i.iterator();
                while (it.hasNext()) {
                    ((j0_2) getDelegate()).d((i_2) it.next());
                }
                // Emptied so that no callback in it is passed to the delegate a second time.
                this.i.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
                // no delegate is created when the services are unavailable
            }
        }
    }
}
