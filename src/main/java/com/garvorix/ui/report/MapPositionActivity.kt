/*
 * Lets the user pick a location on a Google map, then either returns it as the activity result or,
 * when the "directions" extra is true, posts a navigation request. Each time the camera stops, its
 * center goes to the view model as the new address. Typed search text waits in a Handler for 500
 * ms before the view model searches. Results fill a list in a sliding panel, and tapping one
 * selects that prediction and collapses the panel. The activity forwards its lifecycle callbacks
 * to the MapView, and googleMap stays null until getMapAsync delivers it, so the null-safe calls
 * on it do nothing before then.
 */
package com.garvorix.ui.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.hwangjr.rxbus.RxBus
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.ReportAddressBean
import com.garvorix.bean.ReportMapAddressBean
import com.garvorix.databinding.ActivityMapPositionBinding
import com.garvorix.databinding.ItemReportMapAddressBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.GeoUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlin.Pair

/**
 * The activity is its own camera-idle listener, registered on the map only once initMapView's
 * async callback has run.
 */
open class MapPositionActivity :
    BaseActivity<ActivityMapPositionBinding, ReportMapViewModel>(R.layout.activity_map_position),
    GoogleMap.OnCameraIdleListener {

    private var lastClickTime: Long = 0
    private var googleMap: GoogleMap? = null
    private var zoomLevel = 16.5f // 默认缩放级别
    /**
     * Returns true when called less than 1000 ms after the previous call. lastClickTime is updated
     * on every call, even one that returns true, so rapid repeated taps keep returning true. The
     * first call compares against 0 and returns false.
     */
    protected fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD: Long = time - lastClickTime
        lastClickTime = time
        return timeD < 1000
    }
    override fun initData(savedInstanceState: android.os.Bundle?) {
        // 从 Intent 中获取当前地址和方向标志
        val currentAddress = intent.extras?.getParcelable<ReportAddressBean>("currentAddress")
        // Defaults to false when the extra or the whole extras bundle is missing. The flag chooses
        // both the confirm label here and the confirm action further down, so the two always
        // agree.
        val directions = intent.extras?.getBoolean("directions", false) ?: false

        // 根据 directions 标志设置 tvConfirm 的文本（使用语言管理器）
        if (directions) {
            dataBinding.tvConfirm.text = LanguageManager.getLanguageText("map_getDirections_button")
        } else {
            dataBinding.tvConfirm.text = LanguageManager.getLanguageText("report_location_popup_save_button")
        }

        // 重置选中地址
        viewModel.resetSelectedAddress(currentAddress)

        // 初始化地图视图
        initMapView()

        // 清除图标点击事件（带防抖）
        ClickUtils.setDebouncedClick(dataBinding.ivEditClear) {
            viewModel.clearPredictions()   // 清除搜索结果
            // Setting empty text fires onTextChanged, which never searches for empty input.
            dataBinding.etAddress.setText("")  // 清空输入框
        }

        // 添加文本变化监听器，用于搜索
        dataBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        // Each keystroke cancels the previous pending search and starts a new 500
                        // ms wait, so only text left unchanged for half a second gets searched.
                        sendSearchMessageDelayed(it.toString())  // 延迟发送搜索消息
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 定位按钮点击事件（移动到当前位置）
        ClickUtils.setDebouncedClick(dataBinding.ibLocation) {
            moveToCurrentLocation()
        }

        // 设置搜索结果适配器
        addressAdapter.addItemBinder(ReportMapAddressBean::class.java, AddressBinder())
        dataBinding.picList.layoutManager = LinearLayoutManager(this)
        dataBinding.picList.adapter = addressAdapter

        // 取消按钮（关闭页面）
        ClickUtils.setDebouncedClick(dataBinding.tvCancel) {
            finish()
        }

        // 当前位置按钮点击事件（移动到当前位置）
        ClickUtils.setDebouncedClick(dataBinding.tvCurrentPosition) {
            moveToCurrentLocation()
        }

        // 确认按钮点击事件（根据 directions 标志执行不同行为）
        ClickUtils.setDebouncedClick(dataBinding.tvConfirm) {
            if (directions) {
                startNavigationIfInRange()
            } else {
                returnSelectedAddress()
            }
        }

        // 搜索结果项点击事件：选中预测地址并收起面板
        addressAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectPrediction(position, googleMap)
            // Reuses the close icon's click handler so selecting a result also collapses the panel
            // and hides the keyboard.
            dataBinding.ivDialogClose.performClick()
        }

        // 配置滑动面板
        dataBinding.slidingPanel.setDragView(dataBinding.clHandleTop)
        // With zero height the collapsed panel is fully hidden, so it appears only when the search
        // icon expands it.
        dataBinding.slidingPanel.panelHeight = 0
        dataBinding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {}

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    KeyboardUtils.showSoftInput(dataBinding.etAddress)  // 面板展开时自动弹出键盘
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    KeyboardUtils.hideSoftInput(selfActivity)  // 面板收起时隐藏键盘
                }
            }
        })

        // 顶部把手点击事件（无操作）
        ClickUtils.setDebouncedClick(dataBinding.clHandleTop) {
        }

        // 搜索图标点击：设置输入框文本并展开面板
        ClickUtils.setDebouncedClick(dataBinding.ivSearch) {
            // setText fires onTextChanged, so a non-empty stored query also schedules a fresh
            // search 500 ms later.
            dataBinding.etAddress.setText(viewModel.searchQuery.get())  // 设置输入框文本为当前搜索词
            dataBinding.etAddress.setSelection(dataBinding.etAddress.length())
            dataBinding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }

        // 关闭图标点击：收起面板并隐藏键盘
        ClickUtils.setDebouncedClick(dataBinding.ivDialogClose) {
            dataBinding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            KeyboardUtils.hideSoftInput(selfActivity)
        }
    }
    override fun initView() {
        // 设置文本为国际化内容
        dataBinding.countText.text = LanguageManager.getLanguageText("report_location_popup_cancel_button")
        dataBinding.tvCancel.text = LanguageManager.getLanguageText("popup_cancel_button")
        // initData sets tvConfirm again from the directions flag, so this label holds only for the
        // save case.
        dataBinding.tvConfirm.text = LanguageManager.getLanguageText("report_location_popup_save_button")
        dataBinding.tvCurrentPosition.text = LanguageManager.getLanguageText("report_location_popup_current_button")
        dataBinding.addressText.text = LanguageManager.getLanguageText("map_location_movepin_text")
    }

    // ==================== 搜索地址 ====================
    private val searchMessageWhat = 1   // 搜索消息标识

    /**
     * 自定义 Handler：用于延迟搜索操作
     */
    @SuppressLint("HandlerLeak")
    private val searchHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == searchMessageWhat) {
                // 从消息 Bundle 中获取搜索关键词，并调用 ViewModel 搜索
                val keyWord = msg.data.getString("keyWord", "")
                viewModel.searchPlaces(keyWord)   // 通过 ViewModel 执行搜索
            }
        }
    }

    private val addressAdapter = BaseBinderAdapter()   // 地址列表适配器

    override fun onDestroy() {
        // Dropping queued search messages keeps a delayed search from reaching the view model
        // after the activity is gone.
        searchHandler.removeMessages(searchMessageWhat)
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        dataBinding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        dataBinding.mapView.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView writes its own state into the same bundle after the activity's state.
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        dataBinding.mapView.onStart()
        super.onStart()
    }

    /**
     * 地图相机停止移动后，根据中心点更新地址
     */
    override fun onCameraIdle() {
        // Runs after every camera movement ends, whether from a user drag, animateCamera or
        // moveCamera. Whatever sits under the map center therefore becomes the selected address.
        googleMap?.let { map ->
            val target = map.cameraPosition.target
            val latLng = LatLng(target.latitude, target.longitude)
            // 将更新地址的调用委托给 ViewModel
            viewModel.updateAddressFromLatLng(latLng)
        }
    }

    /**
     * 将地图移至用户当前位置，并更新地址显示
     */
    private fun moveToCurrentLocation() {
        val latLng = LocationManager2.currentLatLng
        // An invalid location skips the camera move, but the address update below still runs with
        // that same value.
        if (GeoUtils.isValidLatLng(latLng)) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), 300, null)
        }
        // 委托给 ViewModel 更新地址
        viewModel.updateAddressFromLatLng(latLng)
    }

    /**
     * 初始化地图视图，设置地图就绪回调
     */
    @SuppressLint("MissingPermission")
    private fun initMapView() {
        // The MapView is given the launch intent's extras as its state bundle, not the activity's
        // savedInstanceState.
        dataBinding.mapView.onCreate(intent.extras)   // 初始化 MapView
        dataBinding.mapView.getMapAsync { map ->      // 异步获取地图
            googleMap = map
            CityFencePolygonManager.instance.setupMap(map)
            googleMap?.let { gMap ->
                // 如果已授予位置权限，启用定位层
                if (checkPermissions(locationPermissions)) {
                    gMap.isMyLocationEnabled = true
                }
                gMap.setOnCameraIdleListener(this)   // 设置相机停止移动监听器
                // selectedAddress was set by resetSelectedAddress earlier in initData. A null
                // position leaves the default camera. Otherwise the instant move ends in an idle
                // event that refreshes the address.
                val latLng = viewModel.selectedAddress.latLng
                if (latLng != null) {
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
                }
            }
        }
    }

    /**
     * 使用延迟执行地址搜索
     */
    private fun sendSearchMessageDelayed(key: String) {
        // Removing the earlier message first keeps at most one search queued, so only the latest
        // keyword is searched.
        searchHandler.removeMessages(searchMessageWhat)
        val msg = Message()
        msg.what = searchMessageWhat
        msg.data.putString("keyWord", key)
        searchHandler.sendMessageDelayed(msg, 500)  // 500毫秒后执行
    }


    // 回传地址
    private fun returnSelectedAddress() {
        val resultIntent = Intent().apply {
            // The caller reads the result under "selectAddress", and it holds whatever the view
            // model last selected.
            putExtra("selectAddress", viewModel.selectedAddress)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // 如果在合理范围内，启动导航
    private fun startNavigationIfInRange() {
        // 获取当前位置和选中的目的地经纬度
        val currentLatLng = viewModel.currentAddress.latLng
        val selectedLatLng = viewModel.selectedAddress.latLng

        // If either position is null, nothing happens and the activity stays open.
        if (currentLatLng != null && selectedLatLng != null) {
            val distance = GeoUtils.calcDistance(currentLatLng, selectedLatLng)
            // The result is compared with 40000 in calcDistance's units, and exactly 40000 counts
            // as too far. For example, 39999 starts navigation while 40000 shows the dialog.
            if (distance < 40000) {
                // Navigation is handed off on the RxBus tag as a pair of the current and selected
                // addresses, then the activity closes without setting a result.
                RxBus.get().post("ACTION_MAP_START_NAV", Pair(viewModel.currentAddress, viewModel.selectedAddress))
                finish()
            } else {
                // 超过距离限制，显示提示对话框
                showDialog(
                    title = LanguageManager.getLanguageText("route_too_far_title"),
                    message = LanguageManager.getLanguageText("route_too_far_content"),
                    confirmText = LanguageManager.getLanguageText("route_too_far_confirm")
                )
            }
        }
    }

    /**
     * 地址列表适配器项
     */
    private class AddressBinder : QuickViewBindingItemBinder<ReportMapAddressBean, ItemReportMapAddressBinding>() {
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemReportMapAddressBinding>, data: ReportMapAddressBean) {
            val binding = holder.viewBinding   // 获取 ViewBinding
            binding.executePendingBindings()
            // 设置地址和描述
            binding.detailText.text = data.address
            binding.addressText.text = data.desc
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemReportMapAddressBinding {
            // 创建 ViewBinding（DataBinding 生成的类）
            val binding = ItemReportMapAddressBinding.inflate(layoutInflater, parent, false)
            return binding
        }
    }
}
