/*
 * Wraps a nullable UrlInfo holding two strings that default to empty.
 */
package com.garvorix.bean

class VippsAgreementBean : BaseBean() {

    var urlInfo: UrlInfo? = null

    class UrlInfo {
        var agreemnetId = ""

        var vippsConfirmationUrl = ""
    }
}
