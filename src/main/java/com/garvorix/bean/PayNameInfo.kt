/*
 * Display data for one payment method: payment type, Adyen subtype, card name, icon resource and
 * card type name.
 */
package com.garvorix.bean

//支付方式名称和图标
class PayNameInfo {
    var type: PaymentType = PaymentType.ADYEN
    var adyenType: PaymentAdyen = PaymentAdyen.NONE
    var cardName: String = ""//银行卡名称
    var cardIconResId: Int = 0//银行卡的图标
    var cardTypeName: String = ""//银行卡的类型名称

    /**
     * Leaves every field at its default: ADYEN type, NONE subtype, empty names and icon 0.
     */
    constructor()

    /**
     * cardTypeName is optional and defaults to empty.
     */
    constructor(
        type: PaymentType,
        adyenType: PaymentAdyen,
        name: String,
        iconResId: Int,
        cardTypeName: String = "",
    ) {
        this.type = type
        this.adyenType = adyenType
        cardName = name
        cardIconResId = iconResId
        this.cardTypeName = cardTypeName
    }
}
