package com.garvorix.bean

//支付结果状态
enum class PayOrderStatus {
    /**
     * Order of constants gives ordinal values; appending keeps existing ordinals stable.
     */
    TIMEOUT,        // 超时
    FAILURE,        // 支付失败
    SUCCESS,        // 支付成功
    NO_CARD,        // 没有支付卡
    SOME_ERROR,     // 其他错误
    VIPPS_PAY_REPEAT,   // vipps重复支付
    PAYING;         // 支付中

}
