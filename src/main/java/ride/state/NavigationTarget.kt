package ride.state

import com.garvorix.bean.CardInfoBean

class NavigationTarget {
    var paymentType: Int = 0
    var paymentStatus: Int = 0
    var isCardBound: Boolean = false
    var cardInfo: CardInfoBean? = null
    /**
     * Starts at 2, unlike the other counters here, which start at 0.
     */
    var retryCount: Int = 2
    var isCardSaved: Boolean = false
    var cardNumber: String = ""
    var bankName: String = ""
    var requestCode: Int = 0
    var errorCode: Int = 0
    var failureCount: Int = 0
    var cardHolder: String = ""
    var expiryDate: String = ""
    var cardToken: String = ""
    var isNeedsVerification: Boolean = false
    var levelInfo: UserLevelInfo? = null
}
