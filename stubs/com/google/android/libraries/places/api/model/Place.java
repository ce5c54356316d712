// Stand-in for Places Place: one place of the local list, with only the fields a request asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Place {
    /**
     * The SDK's Place.Field has many more values than these six.
     */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, TYPES, ADDRESS_COMPONENTS }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final String countryCode;
    private final Set<TypeFilter> types;

    public Place(String id, String name, String address, LatLng latLng, String countryCode, Set<TypeFilter> types) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.countryCode = countryCode;
        this.types = types == null || types.isEmpty() ? Collections.<TypeFilter>emptySet() : EnumSet.copyOf(types);
    }

    /** The same place holding only the fields named, as a fetch returns it. */
    public Place withFields(List<Field> fields) {
        return new Place(
                fields.contains(Field.ID) ? id : null,
                fields.contains(Field.NAME) ? name : null,
                fields.contains(Field.ADDRESS) ? address : null,
                fields.contains(Field.LAT_LNG) ? latLng : null,
                countryCode,
                fields.contains(Field.TYPES) ? types : null);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLng getLatLng() { return latLng; }
    public String getCountryCode() { return countryCode; }
    public Set<TypeFilter> getTypeFilters() { return types; }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
