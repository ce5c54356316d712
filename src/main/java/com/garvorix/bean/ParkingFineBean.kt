/*
 * Wraps a list of parking fines; each Order implements Serializable and reports from its
 * fineStatus whether it still awaits handling.
 */
package com.garvorix.bean

import java.io.Serializable
import java.util.ArrayList

class ParkingFineBean : BaseBean() {

    var fines: ArrayList<Order>? = null


        class Order : Serializable {
            var addTime: String = ""
            var appealed: Int = 0
            var fineId: Int = 0
            var fineNum: String = ""
            var fineStatus: Int = 0
            var lastChangeTime: String = ""
            var parkingAmount: Int = 0
            var parkingTicket: String = ""
            var payWay: Int = 0
            var paymentAmount: Int = 0
            var timeZoneOffset: String = ""
            var tripId: Int = 0
            var userId: Int = 0
            var currency: String = ""
            var canGetDetail: Int = 0

            /**
             * Statuses 0, 2, 3, 5, 6, 7 and 8 count as waiting; 1, 4 and any value outside 0 to 8
             * do not.
             */
            fun getWaitForHandle(): Boolean {
                // 待处理
                return fineStatus in arrayOf(0,2,3,5,6,7,8)
            }
        }
}
