/*
 * Holds the two distance unit strings as compile-time constants.
 */
package com.garvorix.manager

/**
 * The distance units a city uses.
 */
object SP {
    const val UNIT_KM = "km"
    const val UNIT_MILE = "mile"
}
