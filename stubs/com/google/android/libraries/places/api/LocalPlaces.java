// Stand-in for the Places service: the small local list of places a run or test gives, searched and fetched by LocalPlacesClient.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class LocalPlaces {
    private static final List<Place> places = new ArrayList<>();

    private LocalPlaces() {
    }

    /** Adds a place; with no types it matches every type filter. */
    public static synchronized Place add(String id, String name, String address, LatLng latLng, String countryCode, TypeFilter... types) {
        Place place = new Place(id, name, address, latLng, countryCode,
                types.length == 0 ? EnumSet.noneOf(TypeFilter.class) : EnumSet.of(types[0], types));
        places.removeIf(p -> p.getId().equals(id));
        places.add(place);
        return place;
    }

    public static synchronized void clear() {
        places.clear();
    }

    static synchronized List<Place> all() {
        return new ArrayList<>(places);
    }
}
