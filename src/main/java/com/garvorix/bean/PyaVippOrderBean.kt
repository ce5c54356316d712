/*
 * Extends PayResultBase with an order number that defaults to an empty string.
 */
package com.garvorix.bean

class PyaVippOrderBean : PayResultBase() {
    var orderNum = ""
}
