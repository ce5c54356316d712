/*
 * Lists three receipt kinds, and ReceiptInfoBean uses TRIP as its default.
 */
package com.garvorix.bean

enum class ReceiptType {
    TRIP, TRIP_VIPPS, CHARGE
}
