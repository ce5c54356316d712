/*
 * Wraps HttpManager.apiService so callers need not pass the user's session. Each call reads
 * tokenFor, and cityIdFor where needed, when the request is built, and returns the service's
 * request unchanged. The pay-method and Vipps calls also store their results through
 * UserInfoManager and PaymentManager before the subscriber sees them.
 */
package com.garvorix.manager

import app.api.HttpManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.repository.ApiRepository.cityIdFor
import com.garvorix.repository.ApiRepository.tokenFor

/**
 * The session and account requests of the user managers, with the user's token (and city) filled in.
 */
object Api {

    /** The parameters every request carries: the user's token and city. */
    class Params {
        /**
         * Token and city are read once, when Params is created, so later changes are not
         * reflected.
         */
        val param: Map<String, String> = hashMapOf("token" to tokenFor(), "cityId" to cityIdFor())
    }

    /**
     * A getter, so apiService is looked up again on every call.
     */
    private val service get() = HttpManager.apiService

    /**
     * The token is read now, not when the request is subscribed.
     */
    fun checkUserToken() = service.checkUserToken(tokenFor())

    fun getUserInfo() = service.getUserInfo(tokenFor(), cityIdFor())

    /**
     * The flag is sent as text: true becomes "true".
     */
    fun getUserInstantInfo(as1Hour: Boolean) = service.getUserInstantInfo(tokenFor(), as1Hour.toString())

    fun getUserTripScore() = service.getUserTripScore(tokenFor())

    fun getUserVippsOrders() = service.getUserVippsOrders(tokenFor(), "0", null, null, "0")

    /** The user's cards, stored as the payment methods (as the bank-card reload stores them). */
    fun getPayMethodList() = service.getPayMethodList(tokenFor()).doOnSuccess { UserInfoManager.updateBankCards(false, it) }

    /** The user's Vipps agreements, stored as the payment methods. */
    fun getVippsBindAgreement() = service.getVippsBindAgreement(tokenFor()).map(ApiRepository.VippsDefaultAgreementSelector)
        .doOnSuccess { PaymentManager.updateVippsAgreements(it.agreenments ?: emptyList()) }

    /**
     * Any value is sent as its text: 42 becomes "42".
     */
    fun getUserThirdFindOrderList(cityId: Any) = service.getUserThirdFindOrderList(tokenFor(), cityId.toString())

    fun getUserParkFineDetail(id: Any) = service.getUserParkFineDetail(tokenFor(), id.toString())

    /**
     * Sends the current token and city to getCompanyList.
     */
    fun getCityScooterCompany() = service.getCompanyList(tokenFor(), cityIdFor())

    /**
     * The status is sent as its toString text: true becomes "true".
     */
    fun onOptInStatusChanged(optInStatus: Any) = service.onOptInStatusChanged(tokenFor(), optInStatus.toString())
}
