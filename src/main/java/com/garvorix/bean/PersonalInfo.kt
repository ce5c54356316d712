/*
 * Mutable holder for a person's names, address, city, country and optional birth date.
 */
package com.garvorix.bean

import java.util.Date

class PersonalInfo {
    var givenName = ""
    var familyName = ""
    var userAddress = ""
    var postalCode = ""
    var cityName = ""
    var countryName = ""
    var birthDate: Date? = null
}
