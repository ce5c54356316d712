/*
 * Pay answer that adds isNew and reNum to PayResultBase's outcome.
 */
package com.garvorix.bean

class PayResultBean : PayResultBase() {
    var isNew: Int = 0
    var reNum: String = ""
}
