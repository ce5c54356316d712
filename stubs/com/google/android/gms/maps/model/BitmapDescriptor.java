// Stand-in for play-services-maps BitmapDescriptor: keeps the bitmap a marker or overlay is drawn with.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The real descriptor exposes no bitmap.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
