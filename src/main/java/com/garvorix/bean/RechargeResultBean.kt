package com.garvorix.bean

class RechargeResultBean : PayResultBase() {
    var reCharge: ReCharge? = null

    /** The recharge's state: 3 paid, 2 failed, anything else still paying. */
    override fun toPaymentResult(): PaymentResult = when (reCharge?.reStatus) {
        3 -> PaymentResult(PayOrderStatus.SUCCESS, message)
        2 -> PaymentResult(PayOrderStatus.FAILURE, message)
        else -> PaymentResult(PayOrderStatus.PAYING, message)
    }

    class ReCharge {
        var isApp: Int = 0
        var totalMon: Int = 0//总金额
        var reNum: String = ""//充值单号
        var taxes: Float = 0f//税
        var invoiceCode: String = ""//发票编号
        var coId: Int = 0//所属中心 ID
        var reId: String = ""
        /**
         * reMon and totalMon are Int here but Float in RechargeOrderBean, so the two beans hold
         * these amounts differently.
         */
        var reMon: Int = 0//原金额
        var monType: String = ""
        var reTime: String = ""
        var reType: Int = 0//充值类型 1：网页充值，2：应用充值/复合卡 3:小程序充值
        /**
         * reStatus 4 only appears on a first card binding and becomes 3 once it succeeds.
         */
        var reStatus: Int = 0//充值状态 1:充值中，2:充值失败 3:充值成功 4:已绑定银行卡（银行卡充值，第一次绑卡成功后变成3）
        var payType: Int = 0
        var payWithWay: Int = 0
        var cardId: String = ""
        var taxFee: String = ""
        var fallBack: String = ""
        var orderNum: String = ""
        var pspNum: String = ""
        var userId: Int = 0
    }
}
