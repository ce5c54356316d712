/*
 * Holds a numeric rate with its info text, defaulting to zero and empty.
 */
package com.garvorix.bean

class RateResultBean {
    var rate = 0
    var info = ""
}
