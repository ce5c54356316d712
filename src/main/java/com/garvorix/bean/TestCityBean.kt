/*
 * Immutable city record whose coordinates are kept together as one string in latLngStr.
 */
package com.garvorix.bean

data class TestCityBean(
    val codId:Int,
    val cityName:String,
    val latLngStr:String
)
