package com.garvorix.bean

// Adyen 支付方式
enum class PaymentAdyen {
    /**
     * Order of constants fixes their ordinals.
     */
    GOOGLE,     // 谷歌支付
    APPLE,      // 苹果支付
    NONE        // 无支付
}
