/*
 * Models a list of agreements, each a flat record of numeric and string fields. Integer flags are
 * read only through isSelect, which treats only isDefault == 2 as selected.
 */
package com.garvorix.bean

class VippsBindAgreementBean : BaseBean() {

    /**
     * This stays null until assigned, so callers must handle both null and an empty list.
     */
    var agreenments: ArrayList<Agreement>? = null

    class Agreement {
        var agreemnetId = ""

        var agreementUUID = ""

        var agreementStatus = 0

        var isCheck = 0

        var coId = 0

        var isDefault = 0

        var payType = 0

        var maxAmount = 0

        var monType = ""

        var addTime = ""

        var timeZoneOffset = ""

        var isApp = 0


        var merchantAgreementUrl = ""


        var productName = ""


        var agId = ""


        var userId = ""


        var vippsConfirmationUrl = ""


        var merchantRedirectUrl = ""


        var agreementResource = ""

        /**
         * This defaults to 1, whereas every other numeric field defaults to 0.
         */
        var intervalCount = 1

        var endTime = ""

        var intervalSet = ""

        var productDescription = ""

        var cardNum = ""

        /**
         * isDefault 为 2 时表示选中
         */
        fun isSelect(): Boolean = isDefault == 2
    }
}
