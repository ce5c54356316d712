/*
 * Serializable holder of level discount, lock, progress and ride counts; levelLock starts true and
 * levelRideCount starts at 1.
 */
package ride.state

import java.io.Serializable

class UserLevelInfo : Serializable {
    var levelDiscount: String = ""

    var levelDiscountNum: Int = 0

    var levelLock: Boolean = true

    var levelNum: Int = 0

    var levelProgress: Float = 0f

    var levelRideCount: Int = 1

    var levelRideNum: Int = 0

    var levelUpdateInfo: String = ""
}
