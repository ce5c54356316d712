package com.garvorix.payment

/**
 * JSON body of the v5 fine payments with a card: the fine's recharge id, the card token and its CVV.
 */
data class PayFineOrderRequest(val reCharge: String, val cardToken: String?, val cvv: String?)
