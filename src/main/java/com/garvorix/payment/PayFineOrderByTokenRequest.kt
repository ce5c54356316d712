package com.garvorix.payment

/**
 * JSON body of the v5 fine payment with a stored payment token.
 */
data class PayFineOrderByTokenRequest(val reCharge: String, val token: String)
