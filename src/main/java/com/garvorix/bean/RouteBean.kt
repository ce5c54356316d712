/*
 * Nested mutable model of a route result: a RouteBean holds routes, each route holds legs, and
 * each leg holds steps, with lat/lng points, distance and duration objects and polyline point
 * strings at each level. Lists and nested objects default to null, so a reader walking routes to
 * legs to steps must null-check each hop. Strings default to empty and numbers to zero. Property
 * names keep their snake_case form, so renaming one changes its name-based binding.
 */
package com.garvorix.bean

class RouteBean : BaseBean() {

    var routes: List<RoutesBean>? = null

    class RoutesBean {
        var copyrights: String = ""
        var summary: String = ""
        var legs: List<LegsBean>? = null
        /**
         * Star-projected lists: elements come back as Any? and must be cast before use.
         */
        var waypoint_order: List<*>? = null
        var overview_polyline: OverviewPolylineBean? = null
        var warnings: List<*>? = null
        var bounds: BoundsBean? = null
    }

    class OverviewPolylineBean {
        var points = ""
    }

    class LegsBean {
        var distance: DistanceBean? = null
        var duration: DurationBean? = null
        var end_address = ""
        var end_location: EndLocationBean? = null
        var start_address = ""
        var start_location: StartLocationBean? = null
        var steps: List<StepsBean>? = null
        var via_waypoint: List<*>? = null
        var traffic_speed_entry: List<*>? = null
    }

    class BoundsBean {
        var southwest: SouthwestBean? = null
        var northeast: NortheastBean? = null
    }

    /**
     * The X-suffixed step classes repeat the leg-level shapes field for field, so a change to one
     * does not carry over to the other.
     */
    class StepsBean {
        var distance: DistanceBeanX? = null
        var duration: DurationBeanX? = null
        var end_location: EndLocationBeanX? = null
        var html_instructions = ""
        var polyline: PolylineBean? = null
        var start_location: StartLocationBeanX? = null
        var travel_mode = ""
        var maneuver = ""
    }

    class DistanceBeanX {
        var text = ""
        var value = 0
    }

    class DurationBeanX {
        var text = ""
        var value = 0
    }

    class EndLocationBeanX {
        var lat = 0.0
        var lng = 0.0
    }

    class PolylineBean {
        var points = ""
    }

    class StartLocationBeanX {
        var lat = 0.0
        var lng = 0.0
    }

    /**
     * Corners of the bounding box default to 0.0, which cannot be told apart from a real point at
     * 0,0.
     */
    class SouthwestBean {
        var lat = 0.0
        var lng = 0.0
    }

    class NortheastBean {
        var lat = 0.0
        var lng = 0.0
    }

    /**
     * value is a non-null Int, so an absent value reads as 0 rather than null.
     */
    class DistanceBean {
        var text = ""
        var value = 0
    }

    class DurationBean {
        var text = ""
        var value = 0
    }

    class EndLocationBean {
        var lat = 0.0
        var lng = 0.0
    }

    class StartLocationBean {
        var lat = 0.0
        var lng = 0.0
    }
}
