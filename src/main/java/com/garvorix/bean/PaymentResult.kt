package com.garvorix.bean

/*该类收到结果 Result类数据*/
class PaymentResult(var status: PayOrderStatus) {
    var extraMessage = ""
    var paymentSource = ""
    var money = ""
    var recordId = ""

    /**
     * Secondary form sets extraMessage (and the request's source, amount and record id where
     * given); the primary one leaves them "".
     */
    constructor(
            status: PayOrderStatus,
            message: String,
            paymentSource: String = "",
            money: String = "",
            recordId: String = ""
    ) : this(status) {
        this.extraMessage = message
        this.paymentSource = paymentSource
        this.money = money
        this.recordId = recordId
    }
}
