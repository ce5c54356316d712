/*
 * Wraps a nullable PaymentsResponseDTO inside a BaseBean subclass. The DTO is a flat set of
 * mutable, nullable fields that start as null, except two private flags that start false.
 */
package com.garvorix.bean

class CheckPayment : BaseBean() {

    var paymentsResponse: PaymentsResponseDTO? = null

    class PaymentsResponseDTO {

        /**
         * Backticks let these names begin with a dollar sign and a digit, which a plain Kotlin
         * identifier cannot.
         */
        private var `$3DAuthenticated` = false
        private var `$3DOffered` = false
        /**
         * Fields typed Any? accept a value of any type, so readers must check or cast before use.
         * Only merchantReference and pspReference are typed as String.
         */
        var action: Any? = null
        var authCode: Any? = null
        var authResponse: Any? = null
        var authentication: Any? = null
        var avsResult: Any? = null
        var boletoBarCodeReference: Any? = null
        var boletoData: Any? = null
        var boletoDueDate: Any? = null
        var boletoExpirationDate: Any? = null
        var boletoUrl: Any? = null
        var cardBin: Any? = null
        var cardHolderName: Any? = null
        var cardSummary: Any? = null
        var details: Any? = null
        var expiryDate: Any? = null
        var fraudResult: Any? = null
        var merchantReference: String? = null
        var multibancoAmount: Any? = null
        var multibancoDeadline: Any? = null
        var multibancoEntity: Any? = null
        var outputDetails: Any? = null
        var paymentData: Any? = null
        var paymentMethod: Any? = null
        var pspReference: String? = null
        var redirect: Any? = null
        var refusalReason: Any? = null
        var refusalReasonCode: Any? = null
        var resultCode: Any? = null
        var serviceError: Any? = null
        var threeDS2Result: Any? = null
    }
}
