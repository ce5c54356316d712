/*
 * Success flag plus message; the single-argument constructor leaves the message empty.
 */
package com.garvorix.bean

class DoneResult(var isSuccess: Boolean,
                 var errorMessage: String) {
    constructor(isSuccess: Boolean) : this(isSuccess, "")
}
