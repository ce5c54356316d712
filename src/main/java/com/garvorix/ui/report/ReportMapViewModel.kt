/*
 * Backs a map screen where the user picks an address for a report. The init block sets up the
 * Places client and records the device's current location. Moving the map calls
 * updateAddressFromLatLng, which reverse-geocodes the point into searchQuery and selectedAddress.
 * Typing calls searchPlaces, which fills predictions. Choosing a prediction calls
 * selectPrediction, which fetches its coordinates, replaces selectedAddress and animates the
 * camera. selectedAddress.latLng is shared state: it must be set before any search runs, and it
 * lets late geocode results be discarded.
 */
package com.garvorix.ui.report

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.bean.ReportAddressBean
import com.garvorix.bean.ReportMapAddressBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.LanguageUtils

class ReportMapViewModel(application: Application) : SkipTokenCheckViewModel(application) {
    val logTag="ReportMapViewModel"

    //search text
    val searchQuery: ObservableField<String> = ObservableField("")

    // Address for autocomplete
    val predictions: ObservableArrayList<ReportMapAddressBean> = ObservableArrayList()

    //selected address
    var selectedAddress : ReportAddressBean = ReportAddressBean()

    //present address
    val currentAddress = ReportAddressBean()

    /**
     * A one-element list, read once when the view model is built, so every search is limited to
     * that single country.
     */
    private val countries = listOf(CityInfoManager.getCountryCode())

    //Call api
    private val placesClient: PlacesClient

    /**
     * The SDK must be initialized with the manifest meta-data key before createClient is called.
     * Otherwise the client cannot be created.
     */
    init {
        @SuppressLint("PackageManagerGetMetadata")
        val applicationInfo = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)

        //Initialize the SDK
        Places.initialize(application, applicationInfo.metaData["googleMapKey"].toString())
        //Create a new PlacesClient instance
        placesClient = Places.createClient(application)

        //Current location
        val latLng = LocationManager2.getCurrentLatLng()
        // The coordinates are set right away, but the address arrives later through the callback.
        // Until then, currentAddress.address keeps its default.
        currentAddress.latLng = latLng

        //Pass map latitude and longitude to update address
        LocationManager2.getAddressFromLatLng(latLng) {
            currentAddress.address = it
        }
    }

    /**
     * Update address from latlng
     */
    fun updateAddressFromLatLng(latLng: LatLng) {
        // The point is stored before the lookup starts, so the callback can tell whether a newer
        // point has replaced it.
        selectedAddress.latLng = latLng

        //Pass map latitude and longitude to update address
        LocationManager2.getAddressFromLatLng(latLng) { address ->
            if (selectedAddress.latLng != latLng) return@getAddressFromLatLng
            searchQuery.set(address)
            selectedAddress.address = address
        }
    }

    /**
     * Clear the predicted locations.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun clearPredictions() {
        predictions.clear()
    }

    // Add a property to keep track of the last request
    private var pendingRequest: Task<FindAutocompletePredictionsResponse>? = null

    /**
     * Search location address
     */
    fun searchPlaces(key: String) {
        //Keyword search must pass the latitude and longitude of the current location
        if (selectedAddress.latLng == null) return
        // The list is emptied before the blank check. A blank or whitespace-only key therefore
        // leaves no predictions and sends no request. When latLng is null, the return happens
        // first, so old predictions are kept.
        predictions.clear()

        if (key.isEmpty() || key.trim().isEmpty()) {
            return
        }

        LanguageUtils.getLocale()

        //conditional search
        val request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(selectedAddress.latLng)
            .setCountries(countries)
            .setTypeFilter(TypeFilter.ADDRESS) // 只返回地址类型的预测
            .setSessionToken(AutocompleteSessionToken.newInstance())
            .setQuery(key)
            .build()

        // Each result is appended to predictions. The list is only emptied again at the start of
        // the next search.
        pendingRequest = placesClient.findAutocompletePredictions(request).addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                for (ap in response.autocompletePredictions) {
                    val addressBean = ReportMapAddressBean()
                    addressBean.placeId = ap.placeId
                    // Passing null asks for plain text with no highlight styling. The primary text
                    // becomes the short address, and the full text becomes desc.
                    addressBean.address = ap.getPrimaryText(null).toString()
                    addressBean.desc = ap.getFullText(null).toString()

                    //Add to address collection
                    predictions.add(addressBean)
                }
            }.addOnFailureListener { exception: Exception -> logSearchError(exception) }
    }

    /**
     * Fetch the place of the chosen prediction, select it and move the map to it
     */
    fun selectPrediction(index: Int, googleMap: GoogleMap?) {
        // Only indices below the current list size are used. A larger index does nothing.
        if (index < predictions.size) {
            val predictionAddress = predictions[index]
            predictionAddress?.let {
                // 定义要获取的信息
                val placeFields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                val placeRequest = FetchPlaceRequest.newInstance(it.placeId, placeFields)

                // 获取地点信息
                placesClient.fetchPlace(placeRequest)
                    .addOnSuccessListener { fetchPlaceResponse: FetchPlaceResponse ->
                        val place = fetchPlaceResponse.place
                        AppLogger.debug(logTag, "Place found: ${place.address}")
                        val addressBean = ReportAddressBean()
                        // The saved address is the prediction's full text, not place.address,
                        // which is only logged.
                        addressBean.address = predictionAddress.desc
                        addressBean.latLng = place.latLng

                        searchQuery.set(predictionAddress.desc)
                        // The object is replaced, not mutated. Any geocode callback still pending
                        // compares against the new bean's latLng, so its result is dropped unless
                        // the coordinates happen to match.
                        selectedAddress = addressBean

                        val latLng = selectedAddress.latLng
                        if (latLng != null) {
                            // The camera moves only when the fetched place has coordinates. It
                            // zooms to level 17.1.
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.1f))
                        }
                    }.addOnFailureListener { exception: Exception -> logFetchError(exception) }
            }

        }
    }

    /**
     * Set the selected address, or reset it to the current address when none is given
     */
    fun resetSelectedAddress(bean: ReportAddressBean?) {
        // With no bean, the current location's fields are copied into the existing
        // selectedAddress. This keeps currentAddress from being shared by reference. A given bean
        // replaces the reference outright.
        if (bean == null) {
            selectedAddress.latLng = currentAddress.latLng
            selectedAddress.address = currentAddress.address
        } else {
            selectedAddress = bean
        }
    }


    /**
     * Only ApiException failures are logged, at debug level with the status code. Any other
     * exception is ignored.
     */
    private fun logSearchError(exception: Exception) {
        if (exception is ApiException) {
            AppLogger.debug(logTag, "Place not found: ${exception.statusCode}")
        }
    }

    /**
     * Fetch failures are logged as errors together with the throwable. As in search, exceptions
     * that are not ApiException are not logged.
     */
    private fun logFetchError(exception: Exception) {
        if (exception is ApiException) {
            AppLogger.errorWithThrowable(logTag, exception,"Place not found: ${exception.message}")
        }
    }
}
