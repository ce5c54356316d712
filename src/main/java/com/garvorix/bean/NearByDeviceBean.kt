/*
 * Response with two string fields, key and key2, both defaulting to empty.
 */
package com.garvorix.bean

class NearByDeviceBean : BaseBean() {
    var key:String=""
    var key2:String=""

}
