/*
 * Wraps one nullable county record that has an integer field and two string fields, all with empty
 * or zero defaults.
 */
package com.garvorix.bean

class CountryBean : BaseBean() {
    var county:CountyBean?=null

    class CountyBean{
        var coId:Int = 0
        var monType:String = ""
        var countryName:String = ""
    }
}
