/*
 * Builds map tip objects for fence polygons and manages device markers held in a ClusterManager.
 * buildFenceTip maps the polygon type to localized title and content, then fills shared fields and
 * picks background and icon resources from CityFencePolygonManager. buildNearbyBonusTip does the
 * same for types 0 and 5 and adds a distance line. Device methods find an item by deImei among the
 * clustering algorithm's items, change it, then call updateItem and cluster so the markers are
 * redrawn. selectedDeviceImei remembers the one selected item, so onSelectDevice can deselect the
 * previous one first.
 */
package map.overlay

import android.webkit.URLUtil
import com.google.maps.android.clustering.ClusterManager
import com.garvorix.R
import com.garvorix.bean.PolygonAndCityTip
import com.garvorix.bean.PolygonBean
import com.garvorix.ext.getAppResources
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.ConfigManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.map.GClusterItem
import com.garvorix.utils.PriceFormatter

/**
Description : 处理地图区域、车辆相关的提示
 */
class MapFenceTipHandler {
    /** 当前选中的设备编号 */
    private var selectedDeviceImei = ""
    private var logTag = "MainMapViewModel"

    /**清除唯一选中态的单车, Clear the unique selected bike, */
    fun clearSelectedDevice(clusterManager: ClusterManager<GClusterItem>?) {
        // Acts only when something is remembered. If that item is no longer among the manager's
        // items, the remembered IMEI is kept, and the next call looks for it again.
        if (selectedDeviceImei.isNotEmpty()) {
            val item = clusterManager
                ?.algorithm?.items?.firstOrNull { it.deImei == selectedDeviceImei }
            item?.let {
                it.selected = false
                AppLogger.verbose(
                    logTag,
                    "clearSelectDevice deviceIMEI:$selectedDeviceImei"
                )
                // updateItem followed by cluster re-runs clustering so the changed selected flag
                // is rendered. The IMEI is cleared only after the item was found and updated.
                clusterManager?.updateItem(it)
                clusterManager?.cluster()
                selectedDeviceImei = ""
            }
        }
    }


    fun buildFenceTip(polygonBean: PolygonBean, insidePolygon: Boolean = false): PolygonAndCityTip? {
        // White is the background for every tip except type 1 with noParkingBody, which uses the
        // zone text color for type 5.
        val  backgroundColor = getAppResources().getColor(R.color.colorWhite)
        val type = polygonBean.type
        // Unknown types give null, and type 8 gives null unless the cluster is full. Types 6 and
        // 12 share the no-riding texts, and types 3 and 5 share the parking texts.
        val tip: PolygonAndCityTip? = when (type) {
            -1 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_outside_headline"),
                    content = LanguageManager.getLanguageText("map_fence_outside_content"),
                    backgroundColor = backgroundColor
                )
            }

            0 -> {
                // reFee is divided by 100 before formatting, e.g. 250 becomes 2.5. When the
                // config, rule or fee is absent, 0 is formatted instead.
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_bonus_headline"),
                    content = LanguageManager.formatLanguage(
                        "map_fence_bonus_content",
                        PriceFormatter.i18nFormat(CityInfoManager.cityConfig?.rule?.reFee?.div(100.0f)?:0.0f)
                    ),
                    backgroundColor = backgroundColor
                ).apply {
                    // insideParking and the inside description are set only for types 0, 3 and 5;
                    // the other tips keep their defaults.
                    this.insideParking = insidePolygon
                    this.nearbyAndInsideDec = LanguageManager.getLanguageText("map_fence_userIn_content") 
                }
            }

            1 -> {
                // A no-parking polygon whose noParkingBody flag is set becomes a look-for-parking
                // tip instead of a plain no-parking warning.
                if (polygonBean.noParkingBody) {
                    PolygonAndCityTip(
                        title = LanguageManager.getLanguageText("map_fence_lookForParking_headline"),
                        content = LanguageManager.getLanguageText("map_fence_lookForParking_content"),
                        backgroundColor = CityFencePolygonManager.instance.getZoneTextColor(5)
                    )
                } else {
                    PolygonAndCityTip(
                        title = LanguageManager.getLanguageText("map_fence_noParking_headline"),
                        content = LanguageManager.getLanguageText("map_fence_noParking_content"),
                        backgroundColor = backgroundColor
                    )
                }
            }

            2 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_slow_headline"),
                    content = LanguageManager.getLanguageText("map_fence_slow_content"),
                    backgroundColor = backgroundColor
                )
            }

            3, 5 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_parking_headline"),
                    content = LanguageManager.getLanguageText("map_fence_parking_content"),
                    backgroundColor = backgroundColor
                ).apply {
                    this.insideParking = insidePolygon
                    this.nearbyAndInsideDec = LanguageManager.getLanguageText("map_fence_userIn_content") 
                }
            }

            6 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_noRiding_headline"),
                    content = LanguageManager.getLanguageText("map_fence_noRiding_content"),
                    backgroundColor = backgroundColor
                )
            }

            8 -> {
                // 如果聚合对象是满的，需要弹出聚合地提示，
                if (polygonBean.isClusterFull) {
                    PolygonAndCityTip(
                        title = LanguageManager.getLanguageText("map_fence_cluster_headline"),
                        content = LanguageManager.formatLanguage(
                            "map_fence_cluster_full_content",
                            polygonBean.clusterInfo
                        ),
                        backgroundColor = backgroundColor
                    )
                } else {
                    null
                }
            }

            12 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_noRiding_headline"),
                    content = LanguageManager.getLanguageText("map_fence_noRiding_content"),
                    backgroundColor = backgroundColor
                )
            }

            else -> null
        }
        // Returning here skips the shared field filling for types that produce no tip.
        if (tip == null) return null

        tip.polygonCenter = polygonBean.centerLatLng
        tip.publicZoneName = polygonBean.publicZoneName ?: ""
        // The image URL is kept only when URLUtil.isNetworkUrl accepts it (an http or https URL);
        // otherwise it becomes an empty string.
        tip.imgUrl = if (URLUtil.isNetworkUrl(polygonBean.imgUrl)) polygonBean.imgUrl else ""
        tip.fenceId = polygonBean.fenceId

        // Mirrors the branch above: the look-for-parking variant gets a dedicated background and
        // the type-5 icon, while every other type gets its own zone resources.
        if (type == 1 && polygonBean.noParkingBody) {
            // 禁停区，查找停车区的车辆则使用停车区图标
            tip.backgroundRes = R.drawable.bg_map_zone_lookfor_parking
            tip.iconRes = CityFencePolygonManager.instance.getZoneIconRes(5)
        } else {
            tip.backgroundRes = CityFencePolygonManager.instance.getZoneBackgroundRes(type)
            tip.iconRes = CityFencePolygonManager.instance.getZoneIconRes(type)
        }
        return tip
    }

    /**
     * Handles only bonus (0) and parking (5) polygons, returning null for any other type. It marks
     * the tip as nearby and puts the distance into the description, e.g. distance 120 is inserted
     * as "120".
     */
    fun buildNearbyBonusTip(polygonBean: PolygonBean, distance: Int) : PolygonAndCityTip? {
        val type = polygonBean.type
        // White is passed as the tip's backgroundColor, the same role it plays in buildFenceTip.
        val textColor = getAppResources().getColor(com.draveto.base.R.color.white)
        val instance = CityFencePolygonManager.instance
        // The background resource is looked up before the type check, so it is also resolved for
        // types that end up returning null.
        val backgroundResId = instance.getZoneBackgroundRes(type)
        val tip: PolygonAndCityTip? = when (type) {
            0 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_bonus_headline"),
                    content = LanguageManager.formatLanguage(
                        "map_fence_bonus_content",
                        PriceFormatter.i18nFormat(CityInfoManager.cityConfig?.rule?.reFee?.div(100.0f)?:0.0f)),
                    backgroundColor = textColor)
            }

            5 -> {
                PolygonAndCityTip(
                    title = LanguageManager.getLanguageText("map_fence_parking_headline"),
                    content = LanguageManager.getLanguageText("map_fence_parking_content"),
                    backgroundColor = textColor)
            }

            else -> {
               null
            }
        }
        if (tip == null) return null

        tip.polygonCenter = polygonBean.centerLatLng
        tip.publicZoneName = polygonBean.publicZoneName ?: ""
        tip.imgUrl = if (URLUtil.isNetworkUrl(polygonBean.imgUrl)) polygonBean.imgUrl else ""
        tip.fenceId = polygonBean.fenceId
        tip.iconRes = instance.getZoneIconRes(type)
        tip.backgroundRes = backgroundResId
        // Unlike buildFenceTip, this path never sets insideParking; it sets nearbyParking and a
        // distance-based description instead.
        tip.nearbyParking = true;
        tip.nearbyAndInsideDec =
            LanguageManager.formatLanguage("map_fence_near_bonus_headline", distance.toString())
        return tip

    }

    /** 隐藏指定设备编号的车辆 */
    fun hideStartedDevice(clusterManager: ClusterManager<GClusterItem>?, deviceIMEI: String) {
        // With a null manager nothing happens. If the removed item was the selected one,
        // selectedDeviceImei is left as it was.
        if (clusterManager == null) return
        val deviceClusterItem =
            clusterManager.algorithm?.items?.firstOrNull { it.deImei == deviceIMEI }
        deviceClusterItem?.let {
            AppLogger.verbose(logTag, "hideStartedDevice deviceIMEI:$deviceIMEI")
            // The item is removed from the manager, not just hidden by a flag, and then
            // re-clustered so it disappears from the map.
            clusterManager.removeItem(deviceClusterItem)
            clusterManager.cluster()
        }
    }

    /**选中一个单车 */
    fun onSelectDevice(clusterManager: ClusterManager<GClusterItem>?, qrCode: String, deviceIMEI: String) {
        //清除唯一选中态的单车
        clearSelectedDevice(clusterManager)

        // The previous selection is cleared first so at most one item carries the selected flag.
        // The new item is then flagged, and its label is set to the given QR code.
        val deviceClusterItem =
            clusterManager?.algorithm?.items?.firstOrNull { it.deImei == deviceIMEI }
        deviceClusterItem?.selected = true
        deviceClusterItem?.let {
            it.label = qrCode
        }
        deviceClusterItem?.let {
            AppLogger.verbose(
                logTag,
                "onSelectDevice deviceIMEI:$selectedDeviceImei"
            )
            clusterManager?.updateItem(deviceClusterItem)
            clusterManager?.cluster()
            // Remembered only when the item was found; otherwise selectedDeviceImei stays as
            // clearSelectedDevice left it.
            selectedDeviceImei = deviceIMEI
        }
    }


    /**更新车辆是否可以停车, Update whether the car can be parked, */
    fun updateRectParkingDevice(clusterManager: ClusterManager<GClusterItem>?, deviceIMEI: String, rectParking: Boolean, discountUse: Boolean) {
        // Sets both flags and redraws the item. A null manager or an IMEI that is not found leaves
        // everything unchanged.
        val deviceClusterItem =
            clusterManager?.algorithm?.items?.firstOrNull { it.deImei == deviceIMEI }
        deviceClusterItem?.isCanRect = rectParking
        deviceClusterItem?.discountUse = discountUse
        deviceClusterItem?.let {
            AppLogger.verbose(logTag, "updateRectParkingDevice deviceIMEI:$deviceIMEI")
            clusterManager?.updateItem(deviceClusterItem)
            clusterManager?.cluster()
        }
    }
}
