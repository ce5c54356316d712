/*
 * Carries one payment request's data, where paymentData and type are always required. Each
 * secondary constructor fills a different subset of the nullable fields.
 */
package com.garvorix.bean

class PaymentBean (
        var method: String?,
        var url: String?,
        var paymentData: String,
        var paymentMethodType: String?,
        var type: String,
        var token: String?,
        var fingerprintToken: String?
){

    /**
     * URL form: method, paymentMethodType, token and fingerprintToken stay null.
     */
    constructor(url: String?, paymentData: String, type: String) : this(
            null,
            url,
            paymentData,
            null,
            type,
            null,
            null
    )
    /**
     * Token form: method, url and fingerprintToken stay null.
     */
    constructor(
            token: String?,
            paymentData: String,
            paymentMethodType: String?,
            type: String
    ) : this(
            null,
            null,
            paymentData,
            paymentMethodType,
            type,
            token,
            null
    )

}
