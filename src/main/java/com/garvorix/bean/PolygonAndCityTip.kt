/*
 * Holds a tip shown for a map polygon or city. The constructor sets its text, colour and notice
 * type, and mutable icon, image, fence and parking details are set afterwards. Equality and
 * compareTo check the same ten values, while hashCode and toString use only the five constructor
 * values.
 */
package com.garvorix.bean

import com.google.android.gms.maps.model.LatLng

data class PolygonAndCityTip(
    val title: String,
    val content: String,
    val backgroundColor: Int,
    val infoUrl: String = "",
    val noticeType: Int = 0,
) : Comparable<PolygonAndCityTip> {
    var backgroundRes: Int = 0
    var iconRes: Int = 0
    var insideParking: Boolean = false
    var nearbyParking: Boolean = false
    var polygonCenter: LatLng? = null
    var imgUrl: String = ""
    var fenceId = ""
    var publicZoneName = ""
    var nearbyAndInsideDec = ""  //区域内或者区域外描述
    /**
     * Ignores insideParking, nearbyParking, polygonCenter and publicZoneName, so tips differing
     * only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other is PolygonAndCityTip) {
            return this.title == other.title
                    && this.content == other.content
                    && this.backgroundColor == other.backgroundColor
                    && this.infoUrl == other.infoUrl
                    && this.noticeType == other.noticeType
                    && this.iconRes == other.iconRes
                    && this.backgroundRes == other.backgroundRes
                    && this.imgUrl == other.imgUrl
                    && this.fenceId == other.fenceId
                    && this.nearbyAndInsideDec == other.nearbyAndInsideDec
        }
        return false
    }

    override fun toString(): String {
        return "PolygonAndCityTip(title=$title, content=$content, backgroundColor=$backgroundColor, infoUrl=$infoUrl, noticeType=$noticeType)"
    }

    /**
     * Hashes only the five constructor values, which equals also compares, so equal tips get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + infoUrl.hashCode()
        result = 31 * result + noticeType.hashCode()
        return result
    }

    /**
     * Returns 0 when all ten values checked by equals match and 1 otherwise, whichever side is
     * compared. It signals sameness rather than a ranking.
     */
    override fun compareTo(other: PolygonAndCityTip): Int {
        return if (this.title == other.title
            && this.content == other.content
            && this.backgroundColor == other.backgroundColor
            && this.infoUrl == other.infoUrl
            && this.noticeType == other.noticeType
            && this.iconRes == other.iconRes
            && this.backgroundRes == other.backgroundRes
            && this.imgUrl == other.imgUrl
            && this.fenceId == other.fenceId
            && this.nearbyAndInsideDec == other.nearbyAndInsideDec
        ) 0 else 1
    }
}
