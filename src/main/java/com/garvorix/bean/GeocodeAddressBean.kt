/*
 * Models a geocoding response as nested classes whose nullable fields all default to null. It has
 * an optional top-level plus code and a list of results, and each result carries a formatted
 * address, geometry, place id, its own plus code, type strings and address components. Property
 * names keep snake_case keys, so readers must null-check every level.
 */
package com.garvorix.bean

class GeocodeAddressBean : BaseBean() {

    var plus_code: PlusCodeDTO? = null
    var results: List<ResultsDTO>? = null

    class PlusCodeDTO {
        var compound_code: String? = null
        var global_code: String? = null
    }

    class ResultsDTO {
        var formatted_address: String? = null
        var geometry: GeometryDTO? = null
        var place_id: String? = null
        /**
         * Within ResultsDTO, this type resolves to the nested PlusCodeDTO declared below, which
         * has camelCase fields. It is not the outer class with compound_code and global_code.
         */
        var plus_code: PlusCodeDTO? = null
        var types: List<String>? = null
        var address_components: List<AddressComponentsDTO>? = null

        class GeometryDTO {
            var bounds: BoundsDTO? = null
            var location: LocationDTO? = null
            var location_type: String? = null
            var viewport: ViewportDTO? = null

            /**
             * Bounds and viewport each declare their own corner classes of identical shape, so a
             * corner object from one is not assignable to the other.
             */
            class BoundsDTO {
                var northeast: NortheastDTO? = null
                var southwest: SouthwestDTO? = null

                class NortheastDTO {
                    var lat: Double? = null
                    var lng: Double? = null
                }

                class SouthwestDTO {
                    var lat: Double? = null
                    var lng: Double? = null
                }
            }

            class LocationDTO {
                var lat: Double? = null
                var lng: Double? = null
            }

            class ViewportDTO {
                var northeast: NortheastDTO? = null
                var southwest: SouthwestDTO? = null

                class NortheastDTO {
                    var lat: Double? = null
                    var lng: Double? = null
                }

                class SouthwestDTO {
                    var lat: Double? = null
                    var lng: Double? = null
                }
            }
        }

        class PlusCodeDTO {
            var compoundCode: String? = null
            var globalCode: String? = null
        }

        class AddressComponentsDTO {
            var long_name: String? = null
            var short_name: String? = null
            var types: List<String>? = null
        }
    }
}
