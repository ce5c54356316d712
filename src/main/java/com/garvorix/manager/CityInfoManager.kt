package com.garvorix.manager

import app.country.CountryRepository
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.ParkingZoneDetailBean
import com.garvorix.bean.ReportTypeBean
import com.garvorix.bean.TripEndRateBean
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import api.ApiObserver
import java.util.Locale

/**
 * Process-wide holder of the city's country settings, report types and trip-rating categories,
 * read through the accessors below.
 */
object CityInfoManager {
    var cityState : CountryInfo
    val reportTypeMap: MutableMap<ReportTypeBean.Type, MutableList<ReportTypeBean.Type>>
    var rateCategories: MutableList<TripEndRateBean.Category>

    init {
        // Starts from the device locale's country, so unit and language checks have a value before
        // any lookup runs.
        cityState = CountryRepository.findByLocale(Locale.getDefault().country)
        reportTypeMap = mutableMapOf()

        rateCategories = mutableListOf()
    }

    fun getReportType() {
        ApiService.instance.getReportTypeList(Api.Params().param)
            .compose(RxSchedulers.ioMainSingleTransformer())
            .subscribe(ReportTypeCallback())
    }

    fun getEvaluateCategories() {
        ApiService.instance.getEvaluateCategories(Api.Params().param)
            .compose(RxSchedulers.ioMainSingleTransformer())
            .subscribe({
                // Cleared before refilling, so a response with null categories leaves the list
                // empty. An error keeps the previous list.
                rateCategories.clear()
                it.categories?.let { categories -> rateCategories.addAll(categories) }
                AppLogger.debug(TAG, "getEvaluateCategories onSuccess")
            }, {
                AppLogger.debug(TAG, "getEvaluateCategories onError")
            })
    }

    private fun getCountryInfo(value: String) {
        // Locale.ROOT keeps the uppercasing the same on every device locale, so a code like "tr"
        // always becomes "TR".
        cityState = CountryRepository.findByLocale(value.uppercase(Locale.ROOT))
        AppLogger.debug(TAG, "getCountryInfo code:${value} countryName:${cityState.getCountryName()}")
    }

    private fun getParkingZoneInfo() {
        ApiService.instance.getParkingZoneDetail(Api.Params().param).compose(RxSchedulers.ioMainSingleTransformer()).subscribe(ParkingZoneCallback())
    }

    fun getUnitString(): String{
        return if (isKmUnit()) "km" else "mile"
    }

    fun isKmUnit(): Boolean {
        return cityState.isKmUnit()
    }

    fun getDefaultUnit(): String {
        return if (isKmUnit()) {SP.UNIT_KM} else {SP.UNIT_MILE}
    }

    fun isZH(): Boolean {
        return cityState.isZH()
    }

    // sorted by order number, then card days, then card amount
    fun sortParkingCards(parkingCards: List<CardInfoBean>): List<CardInfoBean> {
        // sortedWith is stable, so cards equal on all three keys keep their input order.
        return parkingCards.sortedWith(compareBy({ it.orderNum }, { it.cardDays }, { it.cardAmount }))
    }

    class ReportTypeCallback : ApiObserver<ReportTypeBean>() {

        override fun onSuccess(result: ReportTypeBean) {
            AppLogger.debug(TAG, "getReportType onSuccess")
            val reportTypeList = result.types
            // When types is null, the map from the previous load is kept.
            if (reportTypeList != null) {
                CityInfoManager.reportTypeMap.clear()

                val headerList: MutableList<ReportTypeBean.Type> = mutableListOf()
                reportTypeList.forEach {
                    // Entries with typeClass 0 are headers. Every other entry can only appear as a
                    // child of one.
                    if (it.typeClass == 0) {
                        headerList.add(it)
                    }
                }

                headerList.forEach { header ->
                    val subTypeList = mutableListOf<ReportTypeBean.Type>()
                    reportTypeList.forEach { reportType ->
                        if(header.typeId == reportType.parentId) { subTypeList.add(reportType) }
                    }

                    // Headers with no children are left out, so every key in the map has at least
                    // one sub-type.
                    if (subTypeList.isNotEmpty()) {
                        CityInfoManager.reportTypeMap[header] = subTypeList
                    }
                }
            }
        }

        override fun onError(throwable: Throwable) {
            AppLogger.debug(TAG, "getReportType exception -> message:${throwable.message}")
        }
    }

    private class ParkingZoneCallback : ApiObserver<ParkingZoneDetailBean>() {

        override fun onSuccess(result: ParkingZoneDetailBean) {
            AppLogger.debug(TAG, "getParkingZoneInfo success")
            setParkingZoneDetail(result)
        }
    }
}
