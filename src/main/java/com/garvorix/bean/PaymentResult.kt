package com.garvorix.bean

/*该类收到结果 Result类数据*/
class PaymentResult(var status: PayOrderStatus) {
    var extraMessage = ""

    /**
     * Secondary form sets extraMessage; the primary one leaves it "".
     */
    constructor(
            status: PayOrderStatus,
            extraMessage: String
    ) : this(status) {
        this.extraMessage = extraMessage
    }
}
