package com.garvorix.bean

import java.io.Serializable

/**
 * One top-up option of the wallet: the recharge id, the amount paid (rechargeNum) and the fee
 * (the option's feeNum: the credits it adds on top of the amount), in cents.
 */
data class ChargeBean2(
    val reId: Int,
    val rechargeNum: Int,
    val fee: Int,
    var selected: Boolean = false
) : Serializable {
    /** The amount paid. */
    val price: Int
        get() = rechargeNum

    /** The credits added beyond the amount paid. */
    val bonus: Int
        get() = fee
}
