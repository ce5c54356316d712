/*
 * Fills a warning's field map with the scooter's QR start method, lowercased, and a fixed
 * trip-start timeout message.
 */
package com.garvorix.manager

import com.garvorix.bean.UsingScooterInfo

class TripStartTimeoutLogger(
    private val targetUseScooter: UsingScooterInfo
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(fields: HashMap<String, Any?>) {
        fields["ryde_start_method"] = targetUseScooter.qrCodeFrom.name.lowercase()
        fields["ryde_error_message"] = "waiting for trip start timeout"
    }
}
