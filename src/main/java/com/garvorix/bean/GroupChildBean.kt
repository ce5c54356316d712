/*
 * Serializable base for entries that expose a type code, an amount and a display label.
 */
package com.garvorix.bean

import java.io.Serializable

abstract class GroupChildBean : Serializable{
    abstract fun getType(): Int//0 为支付宝类型1 为其他类型 2 为订单
    abstract fun getAmount(): Float
    abstract fun getAmountType(): String //主要用于显示type类型
}
