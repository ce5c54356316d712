/*
 * Describes a receipt by id, time, smsTemRe text and ReceiptType, which defaults to TRIP.
 */
package com.garvorix.bean

class ReceiptInfoBean : BaseBean() {
    var id = ""
    var time = ""
    var type = ReceiptType.TRIP
    var smsTemRe: String = ""
}
