package com.garvorix.bean

/**
 * Every field is a String that defaults to empty, so a value the server leaves out reads as ""
 * rather than null. Callers must check for empty text, not null, before formatting or parsing.
 */
class OrderDetailBean {
    /** 起点位置 String  */
    var startAdd: String = ""

    /** 终点位置 String  */
    var endAdd: String = ""

    /** 实际金额 String  */
    var payableNum: String = ""

    /** 起点坐标 String  */
    var startGps: String = ""

    /** 二维码 String  */
    var qrCode: String = ""

    /** 终点坐标 String  */
    var endGps: String = ""

    /** 开始时间 String  */
    var startTime: String = ""

    /** 结束时间 String  */
    var endTime: String = ""

    /** 时长 String  */
    var time: String = ""

    /** 时长 String  */
    var timeInt: String = ""

    /** 开始时间 String  */
    var startDate: String = ""

    /** 结束时间 String  */
    var endDate: String = ""

    var startPrice: String = ""

    /** 保底金额 String  */
    var minPrice: String = ""

    /** 总金额 String  */
    var totalFee: String = ""

    /** 货币 String  */
    var monType: String = ""

    /** 已付金额 String  */
    var paidNum: String = ""

    /** 使用余额 String  */
    var useBal: String = ""

    /** 卡号 String  */
    var cardNum: String = ""

    /** 税额  */
    var taxFee: String = ""

    /** 税率  */
    var taxNum: String = ""

    /** 使用的赠金 */
    var giftBal: String = ""

}
