/*
 * Models an offer as a parcelable object made of a version, two strings and a CommonWalletObject,
 * which nearly every getter reads from. S1() creates an empty instance plus an inner builder bound
 * to it; the builder's setters forward to a CommonWalletObject builder, and m() stores the built
 * common object in that instance and returns it. Some setters also write straight into the
 * enclosing instance, so it changes before m() is called. writeToParcel writes fields 1 to 4, and
 * the annotated constructor takes the same ids back, rebuilding the common object for versions
 * below 3.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Collection;

import parcel.ParcelWriter;

@SafeParcelable.Class(creator = "OfferWalletObjectCreator")
public final class OfferWalletObject extends AbstractSafeParcelable {

    /**
     * Creator that Parcel uses to turn the output of writeToParcel back into instances.
     */
    @NonNull
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new x0_2();
    /**
     * Set to 3 by the no-argument constructor and taken as given by the parcel constructor;
     * written as field id 1.
     */
    @SafeParcelable.VersionField(getter = "getVersionCode", id = 1)
    private final int a;
    /**
     * Assigned only by the builder's s(), which passes the same string to the common builder;
     * written as field id 2.
     */
    @SafeParcelable.Field(id = 2)
    String b;
    /**
     * Returned by k1(), assigned by the builder's x() and by the parcel constructor; written as
     * field id 3.
     */
    @SafeParcelable.Field(id = 3)
    String c;
    /**
     * Stays null on a builder-made instance until m() runs, so the delegating getters below need
     * m() to have been called first.
     */
    @SafeParcelable.Field(id = 4)
    CommonWalletObject d;

    /**
     * Leaves b, c and d null; only the builder fills them in.
     */
    OfferWalletObject() {
        this.a = 3;
    }

    @NonNull
    public static OfferWalletObject.a_2 S1() {
        // Creates the outer instance first, because a_2 is an inner class and must be bound to it;
        // the null argument is ignored by the a_2 constructor.
        return new OfferWalletObject().new a_2(null);
    }

    /**
     * Every getter here except getVersionCode and k1 returns the matching value of d, so it
     * reflects whatever the common builder held when m() last ran.
     */
    @Deprecated
    @NonNull
    public String C0() {
        return this.d.Y0();
    }

    @NonNull
    public ArrayList<TextModuleData> G1() {
        return this.d.J1();
    }

    @NonNull
    public String J1() {
        return this.d.f1();
    }

    @NonNull
    public TimeInterval K1() {
        return this.d.g0();
    }

    public int getVersionCode() {
        return this.a;
    }

    @NonNull
    public ArrayList<LabelValueRow> R0() {
        return this.d.h1();
    }

    public boolean Y0() {
        return this.d.K1();
    }

    @NonNull
    public String Z() {
        return this.d.j0();
    }

    @NonNull
    public String c1() {
        return this.d.c1();
    }

    @Deprecated
    @NonNull
    public String e0() {
        return this.d.m0();
    }

    @NonNull
    public ArrayList<UriData> f1() {
        return this.d.k1();
    }

    @NonNull
    public String g0() {
        return this.d.o0();
    }

    @NonNull
    public ArrayList<LatLng> g1() {
        return this.d.z1();
    }

    @NonNull
    public ArrayList<WalletObjectMessage> h1() {
        return this.d.G1();
    }

    @NonNull
    public String j0() {
        return this.d.u0();
    }

    @NonNull
    public String k1() {
        // The only getter that reads a string stored on this object itself rather than on d.
        return this.c;
    }

    @NonNull
    public String m0() {
        return this.d.y0();
    }

    @NonNull
    public String o0() {
        return this.d.C0();
    }

    @NonNull
    public ArrayList<UriData> u0() {
        return this.d.g1();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The offset returned here is handed to finishHeader, so the two calls must bracket all
        // the field writes below.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getVersionCode());
        ParcelWriter.writeString(parcel, 2, this.b, false);
        ParcelWriter.writeString(parcel, 3, this.c, false);
        // Passes the caller's flags on to the nested object's own parcelling.
        ParcelWriter.writeParcelable(parcel, 4, this.d, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Deprecated
    @NonNull
    public String y0() {
        return this.d.R0();
    }

    public int z1() {
        return this.d.Z();
    }

    @SafeParcelable.Constructor
    OfferWalletObject(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) String str2, @SafeParcelable.Param(id = 4) CommonWalletObject commonWalletObject) {
        this.a = version;
        this.c = str2;
        // Versions below 3 keep the value of field 2 inside a freshly built common wallet object.
        if (version < 3) {
            // For example, a version 2 parcel whose field 2 is "X" gets a d built from a new
            // builder with only r("X") set, the incoming common object is dropped, and b stays
            // null.
            com.google.android.gms.wallet.wobs.d_2 builder = CommonWalletObject.e0();
            builder.r(str);
            this.d = builder.z();
            return;
        }
        // From version 3 on, the common object read from the parcel is used as is.
        this.d = commonWalletObject;
    }

    public final class a_2 {
        /**
         * One common builder per a_2; each setter forwards one value to it and returns this so
         * calls can be chained.
         */
        private final com.google.android.gms.wallet.wobs.d_2 a;

        a_2(w0_2 unused) {
            this.a = CommonWalletObject.e0();
        }

        @NonNull
        public OfferWalletObject.a_2 A(@NonNull TimeInterval timeInterval) {
            this.a.y(timeInterval);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 a(@NonNull UriData uriData) {
            this.a.a(uriData);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 b(@NonNull Collection<UriData> collection) {
            this.a.b(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 c(@NonNull LabelValueRow labelValueRow) {
            this.a.c(labelValueRow);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 d(@NonNull Collection<LabelValueRow> collection) {
            this.a.d(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 e(@NonNull UriData uriData) {
            this.a.e(uriData);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 f(@NonNull Collection<UriData> collection) {
            this.a.f(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 g(@NonNull LatLng latLng) {
            this.a.g(latLng);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 h(@NonNull Collection<LatLng> collection) {
            this.a.h(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 i(@NonNull WalletObjectMessage walletObjectMessage) {
            this.a.i(walletObjectMessage);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 j(@NonNull Collection<WalletObjectMessage> collection) {
            this.a.j(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 k(@NonNull TextModuleData textModuleData) {
            this.a.k(textModuleData);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 l(@NonNull Collection<TextModuleData> collection) {
            this.a.l(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject m() {
            // Each call assigns the result of z() on the current builder state to d again and
            // returns the same outer instance.
            OfferWalletObject.this.d = this.a.z();
            return OfferWalletObject.this;
        }

        @NonNull
        public OfferWalletObject.a_2 n(@NonNull String str) {
            this.a.m(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.a_2 o(@NonNull String str) {
            this.a.n(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 p(@NonNull String str) {
            this.a.o(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 q(@NonNull String str) {
            this.a.p(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 r(@NonNull String str) {
            this.a.q(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 s(@NonNull String str) {
            this.a.r(str);
            // Also stores the value in the outer b at once, so b changes even if m() is never
            // called.
            OfferWalletObject.this.b = str;
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.a_2 t(@NonNull String str) {
            this.a.s(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.a_2 u(@NonNull String str) {
            this.a.t(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 v(boolean value) {
            this.a.u(value);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 w(@NonNull String str) {
            this.a.v(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 x(@NonNull String str) {
            // Goes only to the outer c and never reaches the common builder, so k1() returns it
            // without m() having run.
            OfferWalletObject.this.c = str;
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 y(int value) {
            this.a.x(value);
            return this;
        }

        @NonNull
        public OfferWalletObject.a_2 z(@NonNull String str) {
            this.a.w(str);
            return this;
        }
    }
}
