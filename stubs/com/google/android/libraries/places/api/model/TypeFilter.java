// Stand-in for Places TypeFilter: the kinds of place an autocomplete search may be narrowed to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
