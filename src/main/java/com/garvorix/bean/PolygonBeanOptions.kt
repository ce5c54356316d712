/*
 * Stroke, width, z-order and fill styling for a PolygonBean.
 */
package com.garvorix.bean

data class PolygonBeanOptions(val strokeColor: Int, var strokeWidth: Int, val zIndex: Float, val fillColor: Int)
