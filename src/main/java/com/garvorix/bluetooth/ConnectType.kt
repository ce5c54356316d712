/*
 * Integer codes compared with ConnectBean.connectType to choose device-specific behaviour.
 */
package com.garvorix.bluetooth

object ConnectType {
    val omniType = 1
    val commonType = 2
    val ebikeType = 3
}
