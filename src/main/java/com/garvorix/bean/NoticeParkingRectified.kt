/*
 * Pairs a rectified parking record with a trip use log; both start null, so callers must check
 * them before reading fields.
 */
package com.garvorix.bean

class NoticeParkingRectified: BaseBean() {
    var rectifiedParking: Parking? = null
    var useLog: UseLog? = null

    class UseLog {
        var mId = 0
        /**
         * The trip and user ids are Long, while mId and cityId stay Int.
         */
        var useId:Long = 0
        var userId:Long = 0
        var cityId = 0
        var qrCode = ""
        var useStatus = 0
        var startGps = ""
        var endGps = ""
        var deviceIMEI = ""
        var startTime = ""
        var endTime = ""
        var useLength = 0
        var useDist = 0
        var picUrl = ""
        var sendAdminId = ""
        var noticeSend = 0
        var helmetStatus = 0
        var openType = 0
        var photoScore = ""
        var useDay = ""
        var groupId = 0
        var timeZoneOffset = ""
        var freeUse = 0

    }

    class Parking {
        var rectId = 0
        var scooterCode = ""
        var beforeMovingMediaUrl = ""
        var afterMovingMediaUrl = ""
        var status = 0
        var createdAt = ""
        var reviewedAt = ""
        /**
         * Stored as Long, the same type as useId in UseLog.
         */
        var lastTripId: Long = 0
        var timeZoneOffset = ""

    }
}
