/*
 * Holds a user's registration flags and phone details, which default to false or empty.
 */
package com.garvorix.bean

class RegisterStatusBean {
    var hasPaymentCard: Boolean = false
    var skipVerCode: Boolean = false
    var phoneNumber: String = ""
    var countryCode: String = ""
    var mustCompleteTest: Boolean = false
}
