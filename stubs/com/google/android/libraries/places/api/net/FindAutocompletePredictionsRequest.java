// Stand-in for Places FindAutocompletePredictionsRequest: the query, origin, countries and type of an autocomplete search.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LatLng origin;
    private final List<String> countries;
    private final TypeFilter typeFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        origin = b.origin;
        countries = new ArrayList<>(b.countries);
        typeFilter = b.typeFilter;
        sessionToken = b.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() { return query; }
    public LatLng getOrigin() { return origin; }
    public List<String> getCountries() { return countries; }
    public TypeFilter getTypeFilter() { return typeFilter; }
    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    /**
     * Only these setters exist here; the SDK's builder also has others, such as setLocationBias
     * and setLocationRestriction.
     */
    public static final class Builder {
        private String query;
        private LatLng origin;
        private List<String> countries = new ArrayList<>();
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) { this.query = query; return this; }
        public Builder setOrigin(LatLng origin) { this.origin = origin; return this; }

        public Builder setCountries(List<String> countries) {
            this.countries = countries == null ? new ArrayList<>() : new ArrayList<>(countries);
            return this;
        }

        public Builder setCountries(String... countries) {
            return setCountries(Arrays.asList(countries));
        }

        public Builder setTypeFilter(TypeFilter typeFilter) { this.typeFilter = typeFilter; return this; }
        public Builder setSessionToken(AutocompleteSessionToken token) { sessionToken = token; return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
