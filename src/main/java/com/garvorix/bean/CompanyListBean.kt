/*
 * Holds three nullable lists of scooter strings, and each list stays null until it is assigned.
 */
package com.garvorix.bean

class CompanyListBean : BaseBean() {

    var faultyParkingScooters: List<String>? = null
    var htmetScooters : List<String>? = null
    var redScooters : List<String>? = null
}
