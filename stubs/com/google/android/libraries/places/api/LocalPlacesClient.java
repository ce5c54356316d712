// Stand-in for the Places client: answers searches and fetches from LocalPlaces, nearest to the origin first.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.maps.android.SphericalUtil;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {
    private static boolean matches(Place p, FindAutocompletePredictionsRequest request) {
        String q = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return false;
        String name = p.getName() == null ? "" : p.getName().toLowerCase(Locale.ROOT);
        String address = p.getAddress() == null ? "" : p.getAddress().toLowerCase(Locale.ROOT);
        if (!name.contains(q) && !address.contains(q)) return false;
        if (request.getTypeFilter() != null && !p.getTypeFilters().isEmpty()
                && !p.getTypeFilters().contains(request.getTypeFilter())) return false;
        if (!request.getCountries().isEmpty() && p.getCountryCode() != null) {
            boolean inCountry = false;
            for (String c : request.getCountries()) {
                if (c != null && c.equalsIgnoreCase(p.getCountryCode())) inCountry = true;
            }
            if (!inCountry) return false;
        }
        return true;
    }

    /**
     * Unlike the Places service, which answers over the network and ranks predictions by its own
     * relevance, this stub returns an already completed task. It holds only the LocalPlaces
     * entries whose name or address contains the trimmed, lower-cased query. When an origin is
     * given, they are sorted by straight-line distance from it, and places without a position come
     * last.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        LatLng origin = request.getOrigin();
        List<Place> hits = new ArrayList<>();
        for (Place p : LocalPlaces.all()) {
            if (matches(p, request)) hits.add(p);
        }
        if (origin != null) {
            hits.sort(Comparator.comparingDouble(p -> p.getLatLng() == null ? Double.MAX_VALUE
                    : SphericalUtil.computeDistanceBetween(origin, p.getLatLng())));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place p : hits) {
            Integer distance = origin != null && p.getLatLng() != null
                    ? (int) Math.round(SphericalUtil.computeDistanceBetween(origin, p.getLatLng())) : null;
            predictions.add(new AutocompletePrediction(p.getId(), p.getName(), p.getAddress(), request.getQuery(), distance));
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place p : LocalPlaces.all()) {
            if (p.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(FetchPlaceResponse.newInstance(p.withFields(request.getPlaceFields())));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }
}
