/*
 * Holds an order's detail: the order, its country's currency, the scooter, the card used and an
 * optional pay-order record, with values derived on the order. supple() copies transactionType
 * from the pay-order record onto the order, so it must run before getPayCardInfo() reads that
 * field.
 */
package com.garvorix.bean

import com.garvorix.utils.PayNameHelper

class OrderDetailInfoBean : BaseBean() {

    var country: Country? = null
    var order: OrderDTO? = null
    var scooter: DeviceInfoBean.ScooterBean? = null
    var useCard: UseCardBean? = null
    var vippsOrder: CheckUserTokenBean.VippOrder? = null// vip支付单

    class Country {

        var inKey: String = ""

        /** 货币单位  */
        var monType: String = ""

        /** 国家名称  */
        var countryName: String = ""
    }

    class UseCardBean {
        var cardId: Int = 0
        var cardType: Int = 0
        var userId: Int = 0
        var startDay: String = ""
        var endDay: String = ""
        var feeNum: String = ""
    }

    class OrderDTO {
        var cityId: Int = 0
        var couponId: Int = 0
        var extraFeeNum: Float = 0f
        var giftBal: Float = 0f
        var groupPay: Int = 0
        /**
         * A stored 0 is read back as 100, meaning no discount; 90 means the rider paid 90 percent.
         */
        var memberDis: Int=0// 力度（实际享受了几折，90表示9折）
            get() = if (field == 0) 100
            else
                field

        var openFee: Float = 0f
        var orderId: Int = 0
        var orderStatus: Int = 0
        var paidNum: Float = 0f
        var payWay: Int = 0
        var payableNum: Float = 0f
        var redId: Int = 0
        var ruleFee: Int = 0
        var ruleUnit: Int = 0
        var scooter: DeviceInfoBean.ScooterBean? = null
        var transactionType: Int = 0//交易类型
        var uCardId: Int = 0
        var useBal: Int = 0
        var useCard: UseCardBean? = null
        var useDist: Int = 0
        var useId: Int = 0
        var useLength: Int = 0
        var userId: Int = 0
        var userLevel: Int = 0
        var monType: String = ""

        /** 账单单号  */
        var orderNum: String = ""

        /** 订单时间  */
        var orderTime: String = ""

        /** 二维码  */
        var qrCode: String = ""

        /** 起点坐标  */
        var startGps: String = ""

        /** 终点坐标  */
        var endGps: String = ""

        /** 开始时间  */
        var startTime: String = ""

        /** 税额  */
        var taxFee: String = ""

        /** 结束时间  */
        var endTime: String = ""

        var extraTax: String = ""

        /** 支付渠道  */
        var pspNum: String = ""

        /** 卡号  */
        var cardNum: String = ""
        var picUrl: String = ""
        var picUrlS3: String = ""

        /**
         * Statuses 0 and 4 count as not completed; every other status, including unknown ones,
         * counts as completed, so orderUncompleted is always its exact negation.
         */
        val orderCompleted: Boolean// 已完成

            get() = orderStatus != 0 && orderStatus != 4


        val orderUncompleted: Boolean// 未完成

            get() = orderStatus == 0 || orderStatus == 4

        /**
         * Uses the card number unless pspNum starts with "vip" or "ryde" (ignoring case) and
         * transactionType is not 2; e.g. pspNum "VIPPS" with transactionType 1 gives the default
         * pay name, while transactionType 2 uses the card number.
         */
        fun getPayCardInfo(): PayNameInfo {
            val pspNull = pspNum.startsWith("vip", true) || pspNum.startsWith("ryde", true)
            val useVIP = transactionType == 2
            return if (!pspNull || useVIP) PayNameHelper.forCardNumber(cardNum.trim())
            else PayNameHelper.defaultPayName()
        }

        /**
         * Adds groupPay to paidNum; e.g. paidNum 12.5 and groupPay 3 give 15.5.
         */
        val paidNumWith: Float
            get() = paidNum + groupPay
    }

    /**
     * Does nothing when order is null; otherwise overwrites transactionType, setting 0 when there
     * is no pay-order record.
     */
    fun supple() {
        order?.apply {
            transactionType = vippsOrder?.transactionType ?: 0
        }
    }
}
