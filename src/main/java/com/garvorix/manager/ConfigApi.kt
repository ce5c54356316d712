/*
 * Wraps the city configuration endpoints of the shared API service. Each call takes a city code of
 * any type and sends its string form with the current user token. It returns the request's Single,
 * and three of the answers are reshaped by ApiRepository mappers.
 */
package com.garvorix.manager

import app.api.HttpManager
import com.garvorix.bean.TestCityBean
import com.garvorix.repository.ApiRepository
import com.garvorix.repository.ApiRepository.tokenFor
import io.reactivex.Single

/**
 * The city configuration requests for a given city (its code), as ConfigManager loads them.
 */
class ConfigApi {

    /**
     * Read from HttpManager on every call, so a replaced service is used by the next request.
     */
    private val service get() = HttpManager.apiService

    /**
     * tokenFor() runs when this method is called, not when the returned Single is subscribed.
     */
    fun getCityScooterCompany(cityCode: Any) = service.getCompanyList(tokenFor(), cityCode.toString())

    fun getCityServiceInfo(cityCode: Any) = service.getCityInfo(tokenFor(), cityCode.toString()).map(ApiRepository.CityConfigCardMapper)

    fun getPopupMessage(cityCode: Any) = service.getPopupMessage(tokenFor(), cityCode.toString())

    fun getCityFenceInfo(cityCode: Any) = service.getCityFence(tokenFor(), cityCode.toString())

    fun getStartTripIntroduce(cityCode: Any) = service.getStartTripIntro(tokenFor(), cityCode.toString())

    fun getCarouselByCity(cityCode: Any) = service.getCarousel(tokenFor(), cityCode.toString())

    fun getSurveySets(cityCode: Any) = service.getCitySurvey(tokenFor(), cityCode.toString())

    fun getTestAllCity(): Single<List<TestCityBean>> = service.getTestCities(tokenFor()).map(ApiRepository.CityFenceToTestCities)

    fun getIntroSchool(cityCode: Any) = service.getIntroSchool(tokenFor(), cityCode.toString())

    fun getCityCards(cityCode: Any) = service.getCityCards(tokenFor(), cityCode.toString()).map(ApiRepository.CityCardMapper)
}
