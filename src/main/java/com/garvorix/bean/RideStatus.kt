/*
 * Six ride states; ordinal values follow this declaration order, starting at IDLE.
 */
package com.garvorix.bean

enum class RideStatus {
    IDLE,
    READY,
    RUNNING,
    WAIT_END,
    SUSPEND,
    UNAVAILABLE
}
