/*
 * Holds one parking fine's detail: the order, fine settings, pictures, status messages and trip,
 * all Serializable so the bean can be passed whole. The getters derive a final status from the
 * order and its newest message, and decide from it whether the fine needs payment, notice or is
 * out of progress.
 */
package com.garvorix.bean

import java.io.Serializable

class ParkingFineDetailBean : BaseBean(), Serializable {
    var noticeId: String = ""
    var parkFine: ParkingFineBean.Order? = null
    var fineSet: FineSet? = null
    var pics: ArrayList<Picture>? = null
    var messages: ArrayList<Message>? = null
    var isFirst: Int = 0
    var trip: Trip? = null
    
    class Picture : Serializable {
        var picId: Int = 0
        var picUrl: String = ""
        var addTime: String = ""
        var timeZoneOffset: String = ""
    }

    class Message : Serializable {
        var parkStatus: Int = 0
        var meId: Int = 0
        var reInfo: String = ""
        var addTime: String = ""
        var timeZoneOffset: String = ""
        
    }

    class FineSet : Serializable {
        var appealFailCover: Int = 0
        var setId: Int = 0
        var firstCover: Int = 0
        var sendType: Int = 0
    }

    class Trip : Serializable {
        var deviceIMEI: String = ""
        var qrCode: String = ""
        var invoiceCode: String = ""
        var startTime: String = ""
        var stopUrl: String = ""
        var paidNum: Int = 0
        var endTime: String = ""
        var timeZoneOffset: String = ""
        var startGps: String = ""
        var cityId: Int = 0
        var useLength: Int = 0
        var endGps: String = ""
        var useId: Int = 0
        var monType: String = ""
    }
    //当前罚单最终的状态
    //罚单状态为 5 时，取添加时间最新的一条消息的状态
    val finalFineStatus: Int
        get() {
            // Only status 5 defers to the messages. The newest is picked by comparing addTime as
            // strings, so the order is lexicographic. With no messages the status stays 5, and
            // with no order the result is -1.
            return if (parkFine?.fineStatus == 5) {
                val ms = messages?.maxByOrNull { it.addTime }
                ms?.parkStatus ?: 5
            } else {
                parkFine?.fineStatus ?: -1
            }
        }
    //是否需要处理
    val needHandle: Boolean
        get() {
            // True when either the payment check on the final status or the notice check on the
            // raw status holds.
            return needPay || needNotice
        }

    //罚单状态为 2、6、8、9 时需要提醒
    val needNotice: Boolean
        get() {
            // Checks the order's own fineStatus, not finalFineStatus. A null order gives null,
            // which is not in the list, so false.
            return parkFine?.fineStatus in listOf(
                2,  6,8,
                9
            )
        }

    //最终状态为 0、3、5、7 时需要支付
    val needPay: Boolean
        get() {
            // Uses the derived status. Take fineStatus 5: if its newest message has parkStatus 3,
            // the fine still needs payment; if it has parkStatus 4, it does not.
            val needP =
                finalFineStatus in listOf(
                    0,
                    3,
                    5,
                    7 )
            return needP
        }

    //最终状态是否不属于进行中
    val notInProgress:Boolean
        get() {
            // A missing order gives -1, which is not in the list, so false.
            return finalFineStatus in listOf(0,
                4, 8,
                9)
        }
}
