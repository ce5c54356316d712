/*
 * BaseBean subclass holding rateApp, defaulting to zero, and failInfo, defaulting to empty.
 */
package com.garvorix.bean

class CheckRateAppBean : BaseBean() {

    var rateApp = 0

    var failInfo = ""
}
