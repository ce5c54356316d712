/*
 * Response bean carrying a single image url, empty until filled.
 */
package com.garvorix.bean

class ParkingImageBean:BaseBean() {
    var url = ""
}
