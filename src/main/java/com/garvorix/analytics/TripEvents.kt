/*
 * Holds the trip event names, and the ryde_ field keys that go with them, as compile-time
 * constants. Each constant has a @JvmStatic getter so Java callers can use a static method, and
 * instance returns the object itself. The upper-case constants at the end are aliases of earlier
 * ones, so both spellings always hold the same string.
 */
package com.garvorix.analytics

/**
 * Event names and tag keys of trips. Each name is readable as a constant and through its getter.
 */
object TripEvents {
    val instance get() = this

    const val trip = "trip"
    @JvmStatic fun getTrip() = trip

    /**
     * Has the same value as trip, so the category and the event name compare equal.
     */
    const val tripCategory = "trip"
    @JvmStatic fun getTripCategory() = tripCategory

    const val tripStartClick = "trip_start_click"
    @JvmStatic fun getTripStartClick() = tripStartClick

    const val tripEndClick = "trip_end_click"
    @JvmStatic fun getTripEndClick() = tripEndClick

    const val tripEndReviewGoogleStore = "trip_end_review_google_store"
    @JvmStatic fun getTripEndReviewGoogleStore() = tripEndReviewGoogleStore

    const val tripStartTimeout = "trip_start_timeout"
    @JvmStatic fun getTripStartTimeout() = tripStartTimeout

    const val tripEndTimeout = "trip_end_timeout"
    @JvmStatic fun getTripEndTimeout() = tripEndTimeout

    const val tripEndBluetoothError = "trip_end_bluetooth_error"
    @JvmStatic fun getTripEndBluetoothError() = tripEndBluetoothError

    const val tripStartBluetoothError = "trip_start_bluetooth_error"
    @JvmStatic fun getTripStartBluetoothError() = tripStartBluetoothError

    const val tripStartOfflineScooter = "trip_start_offline_scooter"
    @JvmStatic fun getTripStartOfflineScooter() = tripStartOfflineScooter

    /**
     * These four are field keys rather than event names, meant as keys passed to LogParams.tag.
     */
    const val tagDeviceId = "ryde_device_id"
    @JvmStatic fun getTagDeviceId() = tagDeviceId

    const val tagPlateNum = "ryde_plate_num"
    @JvmStatic fun getTagPlateNum() = tagPlateNum

    const val tagQrCode = "ryde_qr_code"
    @JvmStatic fun getTagQrCode() = tagQrCode

    const val tagUseId = "ryde_use_id"
    @JvmStatic fun getTagUseId() = tagUseId

    /**
     * Each alias is defined from its camel-case constant, so changing one value changes both.
     */
    const val TRIP = trip
    const val TRIP_START_BLUETOOTH_ERROR = tripStartBluetoothError
    const val TRIP_START_OFFLINE_SCOOTER = tripStartOfflineScooter
}
