/*
 * Checks that String.toLatLng reads a server point as longitude first, then latitude, and gives
 * null for a wrong separator or for empty text.
 */
package com.garvorix.ext

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LatLngStringTest {
    @Test
    fun serverPointsAreLongitudeFirst() {
        assertEquals(LatLng(59.91, 10.75), "10.75,59.91".toLatLng())
        assertNull("10.75;59.91".toLatLng())
        assertNull("".toLatLng())
    }
}
