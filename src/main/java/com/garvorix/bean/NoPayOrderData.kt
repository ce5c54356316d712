/*
 * Selectable row with a paid amount, a month type and an untyped, nullable detail.
 */
package com.garvorix.bean

class NoPayOrderData {

    var paidNum:Float=0f
    var monType:String=""
    var detail:Any?=null
    var isSelect:Boolean=false
}
