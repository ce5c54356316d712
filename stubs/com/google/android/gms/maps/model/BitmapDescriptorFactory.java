// Stand-in for play-services-maps BitmapDescriptorFactory: wraps the app's bitmaps for markers and overlays.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Lacks the real factory's defaultMarker and fromResource.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, false));
    }
}
