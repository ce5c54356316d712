/*
 * Runs the block with the map as receiver only when the map is non-null.
 */
package com.garvorix.map

import com.google.android.gms.maps.GoogleMap

fun GoogleMap?.withMap(action: GoogleMap.() -> Unit) {
    this?.let {
        action.invoke(it)
    }
}
