/*
 * Draws device markers and count bubbles for a Google Maps cluster layer, and decides from zoom
 * level and device filter whether points merge and which markers show. One inflated item layout
 * and one cluster layout are each reused for every marker: each render hook first fills the shared
 * views from the item or cluster, then snapshots them into a bitmap through an IconGenerator.
 * onCameraIdle stores the previous and current zoom, which shouldRender, shouldRenderAsCluster and
 * the visibility checks read on the next pass. The public visibleEnabled and deviceFilter are read
 * only inside those hooks, so a change appears only when markers are rendered or updated again.
 */
package com.garvorix.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.language.LanguageManager

@SuppressLint("MissingInflatedId")
class DeviceClusterRenderer: DefaultClusterRenderer<GClusterItem>, GoogleMap.OnCameraIdleListener {

    private val context: Context

    /**
     * Source of the camera zoom read in onCameraIdle.
     */
    private val map: GoogleMap

    private val clusterManager: ClusterManager<GClusterItem>

    private val logTag = "GClusterRenderer"

    /**
     * Lazy, but first touched in the constructor, so it exists before any render hook runs; it
     * turns the count bubble layout into bitmaps.
     */
    private val clusterIconFactory by lazy {
        IconGenerator(context)
    }

    /**
     * Views inside the single inflated item layout; every item marker is drawn by changing these
     * and then calling makeIcon, so they always hold the state of the last item drawn.
     */
    private val selectLayout: LinearLayout
    private val qrCodeText: TextView
    private val rectLayout: LinearLayout
    private val rectTitle:TextView
    private val deviceIcon: ImageView
    private val deviceSelectIcon: ImageView
    private val helmetIcon: ImageView

    private val itemIconFactory by lazy {
        IconGenerator(context)
    }

    /**
     * Count label inside the cluster layout, rewritten before each cluster bitmap is made.
     */
    private val countText: TextView

    /**
     * Null until the first onCameraIdle, which makes isZoomCrossing report a crossing and so
     * forces a render.
     */
    private var previousZoom: Float? = null
    /**
     * Starts at 17.1, the threshold at which shouldRenderAsCluster stops clustering, so until the
     * camera first goes idle every item is drawn singly.
     */
    private var zoom: Float = 17.1f

    /**
     * When false, both cluster and item markers are hidden at render time, whatever the filter.
     */
    var visibleEnabled = true

    /**
     * Read by countVisibleItems and the visibility checks; NONE hides every marker.
     */
    var deviceFilter = DeviceType.ALL

    constructor(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<GClusterItem>
    ) : super(context, map, clusterManager) {
        this.context = context
        this.map = map
        this.clusterManager = clusterManager
        // 初始化单点布局
        val itemViewSelect = LayoutInflater.from(context).inflate(R.layout.map_scooter_cluster_item, null)
        itemIconFactory.setContentView(itemViewSelect)
        // A null background leaves only the inflated layout in the bitmap, with no generator
        // background.
        itemIconFactory.setBackground(null)
        selectLayout= itemViewSelect.requireViewById<LinearLayout>(R.id.llSelect)
        qrCodeText=itemViewSelect.requireViewById<TextView>(R.id.tvQrCode)
        rectLayout= itemViewSelect.requireViewById<LinearLayout>(R.id.llRect)
        rectTitle= itemViewSelect.requireViewById<TextView>(R.id.tvRectTitle)
        // Set once here because the same view serves every item marker.
        rectTitle.text = LanguageManager.getLanguageString("map_scooter_relocate_pop")
        deviceIcon= itemViewSelect.requireViewById<ImageView>(R.id.ivDeviceIcon)
        deviceSelectIcon= itemViewSelect.requireViewById<ImageView>(R.id.ivDeviceSelect)
        helmetIcon= itemViewSelect.requireViewById<ImageView>(R.id.ivHelmet)
        // 初始化聚合点布局
        val clusterView = LayoutInflater.from(context).inflate(R.layout.map_scooter_cluster, null)
        clusterIconFactory.setContentView(clusterView)
        clusterIconFactory.setBackground(null)
        countText = clusterView.requireViewById<TextView>(R.id.tvCount)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<GClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // Under a type filter the bubble counts only matching items, e.g. 2 scooters and 3 bikes
        // under SCOOTER show 2.
        countText.text = countVisibleItems(cluster).toString()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconFactory.makeIcon()))
        markerOptions.anchor(0.5f, 0.5f)
    }

    override fun onClusterRendered(
        cluster: Cluster<GClusterItem>,
        marker: Marker
    ) {
        val scooterCount = countVisibleItems(cluster)
        val isEmpty = scooterCount == 0

        marker.setZIndex(6f)

        // The first matching case wins: an empty count, disabled visibility or the NONE filter
        // hide the bubble, otherwise it shows only above zoom 13.7, so at exactly 13.7 it is
        // hidden and at 14 it shows.
        when {
            isEmpty -> marker.setVisible(false)
            !visibleEnabled -> marker.setVisible(false)
            deviceFilter == DeviceType.NONE -> marker.setVisible(false)
            zoom > 13.7f -> marker.setVisible(true)
            else -> marker.setVisible(false)
        }

        // Cluster markers carry their filtered count as tag while item markers carry the
        // GClusterItem, so code reading a tag must check its type.
        marker.setTag(scooterCount)
        super.onClusterRendered(cluster, marker)
    }

    override fun onBeforeClusterItemRendered(
        item: GClusterItem,
        markerOptions: MarkerOptions
    ) {
        // The views must be filled before makeIcon, which snapshots their current state.
        updateItemViews(item)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(itemIconFactory.makeIcon()))
        if(item.selected||item.isCanRect){
            qrCodeText.text = item.label
            // Selected or relocatable items put the map point 72% down the icon instead of at its
            // centre, and get z-index 10 over the plain 5.
            markerOptions.anchor(0.5f, 0.72f)
            item.zIndex = 10f
        }else{
            markerOptions.anchor(0.5f, 0.5f)
            item.zIndex = 5f
        }
    }

    override fun onClusterUpdated(
        cluster: Cluster<GClusterItem>,
        marker: Marker
    ) {
        // Recounts with the current filter and redraws the bubble; visibility stays as
        // onClusterRendered last set it.
        val scooterCount = countVisibleItems(cluster)

        countText.text = scooterCount.toString()
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(clusterIconFactory.makeIcon()))
        marker.setAnchor(0.5f, 0.5f)
        marker.setTag(scooterCount)
    }

    override fun onClusterItemUpdated(
        item: GClusterItem,
        marker: Marker
    ) {
        updateItemViews(item)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(itemIconFactory.makeIcon()))
        marker.setTag(item)

        if(item.selected||item.isCanRect){
            marker.setAnchor(0.5f, 0.72f)
            item.zIndex = 10f
        }else{
            marker.setAnchor(0.5f, 0.5f)
            item.zIndex = 5f
        }
    }

    override fun onClusterItemRendered(
        clusterItem: GClusterItem,
        marker: Marker
    ) {
        // Every item marker starts at z-index 5 here, whatever its selection; onClusterItemUpdated
        // can later raise the item value to 10.
        clusterItem.zIndex = 5f
        marker.setZIndex(5f)

        if(!visibleEnabled){
            marker.setVisible(false)
        }else{
            // Type filters show only items of the same type, and then, like ALL, only above zoom
            // 13.7; a BIKE item under SCOOTER stays hidden at any zoom.
            when(deviceFilter){
                DeviceType.NONE ->{
                    marker.setVisible(false)
                }
                DeviceType.ALL ->{
                    marker.setVisible(zoom > 13.7f)
                }
                DeviceType.SCOOTER ->{
                    if(clusterItem.type == DeviceType.SCOOTER) {
                        marker.setVisible(zoom > 13.7f)
                    }else{
                        marker.setVisible(false)
                    }
                }
                DeviceType.BIKE ->{
                    if(clusterItem.type == DeviceType.BIKE) {
                        marker.setVisible(zoom > 13.7f)
                    }else{
                        marker.setVisible(false)
                    }
                }
            }
        }

        marker.setTag(clusterItem)

        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun shouldRender(
        oldClusters: Set<Cluster<GClusterItem>>,
        newClusters: Set<Cluster<GClusterItem>>
    ): Boolean {
        // A move across zoom 16 forces a render even when the library would skip it because the
        // clusters are unchanged.
        return if(isZoomCrossing(previousZoom, zoom)){
            true
        }else{
            super.shouldRender(oldClusters, newClusters)
        }
    }

    /**
     * True when the zoom moved from one side of 16 to the other, e.g. 15.5 to 16.2; 16.0 to 17.0
     * gives false because exactly 16 lies on neither side. A null zoom counts as a crossing.
     */
    private fun isZoomCrossing(oldZoom: Float?, newZoom: Float?): Boolean {
        if (oldZoom == null || newZoom == null) return true
        return (oldZoom < 16f && newZoom > 16f) || (oldZoom > 16f && newZoom < 16f)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<GClusterItem>): Boolean {
        // At zoom 17.1 or more nothing clusters; below it a cluster of two or more items becomes a
        // bubble and a lone item keeps its own marker, so zoom 15 with 3 items gives a bubble.
        if(zoom >= 17.1f) {
            return false
        }else if(cluster.size> 1){
            return true
        }
        return false
    }

    /**
     * 根据设备类型和选中状态返回对应的图标 Bitmap
     * @param item 当前 ClusterItem
     * @return 对应的 Bitmap
     * 内部捕获异常，出错时按设备类型返回基础图标
     */
    private fun createItemIcon(item: GClusterItem): Bitmap {
        val defaultDrawable = R.drawable.ic_bike_base
        // Selection is checked before type: a selected item that is not BIKE gets scooter art, an
        // unselected item that is not SCOOTER gets bike art, and discountUse picks the free
        // variant of each pair. The fallback call sits outside the try, so a failure there
        // propagates.
        return try {
            // 选中状态优先
            if (item.selected) {
                if (item.type == DeviceType.BIKE) {
                    val resId = if (item.discountUse) R.drawable.ic_bike_base_free_select else R.drawable.ic_bike_base_select
                    MapIconTools.IconResolver.vectorToBitmap2(resId)
                } else {
                    val resId = if (item.discountUse) R.drawable.ic_scooter_base_free_select else R.drawable.ic_scooter_base_select
                    MapIconTools.IconResolver.vectorToBitmap2(resId)
                }
            } else {
                // 非选中状态
                if (item.type == DeviceType.SCOOTER) {
                    val resId = if (item.discountUse) R.drawable.ic_scooter_free else R.drawable.ic_scooter_base
                    MapIconTools.IconResolver.vectorToBitmap2(resId)
                } else {
                    val resId = if (item.discountUse) R.drawable.ic_bike_base_free else R.drawable.ic_bike_base
                    MapIconTools.IconResolver.vectorToBitmap2(resId)
                }
            }
        } catch (e: Exception) {
            // 异常时按设备类型使用基础图标
            MapIconTools.IconResolver.vectorToBitmap2(if (item.type == DeviceType.SCOOTER) R.drawable.ic_scooter_base else defaultDrawable)
        }
    }

    /**
     * 统计聚合集合中符合过滤条件的设备项数量
     * @param cluster 当前聚合集合
     * @return 符合条件的设备数量
     */
    private fun countVisibleItems(cluster: Cluster<GClusterItem>): Int {
        return when(deviceFilter) {
            // NONE still returns the full size, but onClusterRendered hides such bubbles anyway.
            DeviceType.ALL, DeviceType.NONE -> cluster.size // 全部或无过滤类型时，直接返回总数
            DeviceType.SCOOTER -> cluster.items.count { it.type == DeviceType.SCOOTER } // 仅统计滑板车
            DeviceType.BIKE -> cluster.items.count { it.type == DeviceType.BIKE } // 仅统计自行车
            else -> 0 // 其他过滤类型返回0
        }
    }

    override fun onCameraIdle() {
        // The old zoom is saved before being overwritten so shouldRender can compare the pair;
        // zoom changes only here, so the zoom rules follow the camera only while this renderer
        // receives camera idle events.
        previousZoom = zoom
        zoom = map.cameraPosition.zoom
    }

    /**
     * 根据 GClusterItem 更新单点视图显示
     */
    private fun updateItemViews(item: GClusterItem) {
        // 根据选中与可调度状态调整选中框与调度提示区域显示
        when {
            // selected is tested first, so an item that is both selected and relocatable shows
            // only the select frame.
            item.selected -> {
                selectLayout.visibility = View.VISIBLE
                rectLayout.visibility = View.GONE
                qrCodeText.text = item.label
            }
            item.isCanRect -> {
                selectLayout.visibility = View.GONE
                rectLayout.visibility = View.VISIBLE
            }
            else -> {
                selectLayout.visibility = View.GONE
                rectLayout.visibility = View.GONE
            }
        }

        // 头盔或优惠标识：两者都没有时隐藏，有优惠时显示优惠图标
        helmetIcon.apply {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the icon keeps
            // its size; discount art wins over helmet art when both apply.
            visibility = if (item.hasHelmet||item.discountUse) View.VISIBLE else View.INVISIBLE
            val resId = if (item.discountUse) R.drawable.ic_map_scooter_discount else R.drawable.ic_map_scooter_helmet
            setImageResource(resId)
        }

        // Only one of the two image views is visible, and the visible one gets the bitmap from
        // createItemIcon.
        if(item.selected){
            deviceSelectIcon.visibility = View.VISIBLE
            deviceIcon.visibility = View.GONE
            deviceSelectIcon.setImageBitmap(createItemIcon(item))
        }else{
            deviceSelectIcon.visibility = View.GONE
            deviceIcon.visibility = View.VISIBLE
            deviceIcon.setImageBitmap(createItemIcon(item))
        }
    }

}
