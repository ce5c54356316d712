/*
 * Describes one saved payment card for a country and its payment type, with a check for whether it
 * can be used and an ordering by bind record id.
 */
package com.garvorix.bean

import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager

/**
 *    desc   : 支付方式 ———— 卡信息
 */
class PaymentTypeInfo : Comparable<PaymentTypeInfo> {
    var coId = 0 //国家id
    var payName = PayNameInfo()
    var type = PaymentType.ADYEN //支付类型
    var adyenType = PaymentAdyen.NONE //Adyen 支付类型
    var bandCardNum:String = ""  //绑定卡号
    var bandId = ""  //绑卡记录Id
    var default = false      //是否默认支付方式
    var vippsAgId = ""    //vipps绑定卡id
    var vippsAgreementId = ""   //vipps协议Id
    /**
     * Only Vipps cards can be unavailable. They are false when UserInfoManager.isOrderEnabled() is
     * false, and otherwise only when coId matches the current city's country id string.
     */
    val isAvailable: Boolean //是否可用
        get() {
            if (type== PaymentType.VIPPS){
               return if (!UserInfoManager.isOrderEnabled()){
                   false
               }else{
                   CityInfoManager.getCoIdString() == coId.toString()
               }
            }
            return true
        }

    /**
     * Uses plain string order on bandId, so "10" sorts before "9".
     */
    override fun compareTo(other: PaymentTypeInfo): Int {
        return bandId.compareTo(other.bandId)

    }
}
