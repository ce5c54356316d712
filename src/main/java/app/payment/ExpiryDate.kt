/*
 * Holds a card expiry as a numeric month and year pair.
 */
package app.payment

data class ExpiryDate(val expiryMonth: Int, val expiryYear: Int)
