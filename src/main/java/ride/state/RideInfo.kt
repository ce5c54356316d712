package ride.state

import com.google.android.gms.maps.model.LatLng
import com.garvorix.bean.DeviceType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RideStatus

class RideInfo {
    var isUnlocked = false

    var status = RideStatus.IDLE

    var rideId: String = ""

    var startTime: Long = 0L

    var elapsedSeconds: Int = 0

    var scooterId: String = ""

    var batteryLevel: Int = 0

    var isScanned: Boolean = false

    var stateCode: Int = 0

    var scanResult: String = ""

    var location: LatLng? = null

    var message: String = ""

    var isInRange: Boolean = false

    var reserveStartTime: Long = 0L

    var lockStartTime: Long = 0L

    var rideDuration: Long = 0L

    var isPayable: Boolean = false

    var isOngoing: Boolean = false

    var isFinished: Boolean = false

    var isConfirmed: Boolean = false

    var isParked: Boolean = false

    var qrCodeSource: QrCodeFrom = QrCodeFrom.OTHER

    var deviceType: DeviceType = DeviceType.SCOOTER

    var paymentState: NavigationTarget? = null

    var isLocked: Boolean = false

    var remainingRides: Int = 0

    var rideMode: Int = -1

    // Read by the riding panel (ScooterRidingStatusView)
    var qrCode: String = ""

    var title: String = ""

    /** The scooter was reported lost: the selfie button takes the parking photo instead. */
    var isLost: Boolean = false

    /** Someone else rides the scooter that was scanned. */
    var isInUse: Boolean = false

    var isHelmetEnabled: Boolean = false

    var isHelmetInUse: Boolean = false

    var isHelmetPhotoTaken: Boolean = false

    var isSelfieComplete: Boolean = false

    var isRectifiable: Boolean = false

    var rectifiedCredits: Int = 0

    /** The rider's distance to the scooter (m): the tip can be used within 50 m; -1 when unknown. */
    var rectifiedLevel: Int = -1

    /**
     * True only for stateCode 1 or 2. The default 0 counts as inactive.
     */
    fun isStateActive(): Boolean = stateCode in arrayOf(1, 2)

    /** Seconds left of a 5-second countdown started at [lockStartTime]. */
    fun getRemainingLockSeconds(): Int {
        // Integer division truncates: 3.9 s elapsed gives 3, so 2 seconds remain. An unset start
        // of 0 gives 0.
        val elapsed = ((System.currentTimeMillis() - lockStartTime) / 1000).toInt()
        return if (elapsed > 5) 0 else 5 - elapsed
    }

    /** Seconds left of a 5-second countdown started at [reserveStartTime]. */
    fun getRemainingUnlockSeconds(): Int {
        // Same 5-second rule as the lock countdown, measured from reserveStartTime.
        val elapsed = ((System.currentTimeMillis() - reserveStartTime) / 1000).toInt()
        return if (elapsed > 5) 0 else 5 - elapsed
    }

    /**
     * An empty message, which is the default, means there is none.
     */
    fun hasMessage(): Boolean = message.isNotEmpty()
}
