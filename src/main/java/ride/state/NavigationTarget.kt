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
    var needsVerification: Boolean = false
    var levelInfo: UserLevelInfo? = null

    // The ride-price info that UserInfoManager2.getRidePriceInfo builds is this same object: its
    // price names stand for the members the price view reads.

    /** 0 the plain rule, 1 a pass, 2 a member discount. */
    var priceType: Int
        get() = requestCode
        set(value) { requestCode = value }

    /** The scooter's own discount applies. */
    var discountUse: Boolean
        get() = needsVerification
        set(value) { needsVerification = value }

    /** The active pass's card type (1 makes only the unlock free); 2 as on the card. */
    var cardType: Int
        get() = retryCount
        set(value) { retryCount = value }

    var isMonthCard: Boolean
        get() = isCardSaved
        set(value) { isCardSaved = value }

    /** The pass has fewer minutes left than its daily most. */
    var isTimeLimited: Boolean
        get() = isCardBound
        set(value) { isCardBound = value }

    /** Minutes of riding left on the pass. */
    var leftMinutes: Int
        get() = paymentType
        set(value) { paymentType = value }

    /** The member level's discount in percent. */
    var memberDiscount: Int
        get() = failureCount
        set(value) { failureCount = value }

    var openFee: String
        get() = expiryDate
        set(value) { expiryDate = value }

    var ruleFee: String
        get() = bankName
        set(value) { bankName = value }

    var discountedOpenFee: String = ""
    var discountedRuleFee: String = ""
    var leftUseTimeMin: Int = 0
    var userLevel: Int = 0

    /** The extra fee text shown on the card row ("" hides it). */
    fun setExtraFeeText(text: String) {
        cardNumber = text
    }
}
