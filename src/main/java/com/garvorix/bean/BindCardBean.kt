package com.garvorix.bean

/**
 * Card details held as entered; all three values are strings.
 */
data class BindCardBean(val cardNum: String, val expiryDate: String, val securityCode: String) {
    /** A card the user has just entered becomes the default pay method. */
    var default: Boolean = true
}
