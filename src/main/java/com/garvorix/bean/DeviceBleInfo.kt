/*
 * Holds three integer readings, power, powerNet and distance, each starting at zero.
 */
package com.garvorix.bean

class DeviceBleInfo {
    var power :Int =0
    var powerNet:Int = 0
    var distance :Int = 0
}
