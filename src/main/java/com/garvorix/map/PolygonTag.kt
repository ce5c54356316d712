/*
 * Mutable data holder pairing an autoHide flag with a fenceId string.
 */
package com.garvorix.map

data class PolygonTag(var autoHide: Boolean, var fenceId: String)
