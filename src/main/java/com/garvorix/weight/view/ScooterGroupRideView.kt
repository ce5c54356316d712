/*
 * Shows the rider's running scooters as a horizontal row of equal-width tiles next to an add
 * image. refreshRides reads ScooterManager's using list and sorts it. It turns every RUNNING
 * scooter into a RidingGroupItem, works out one tile width from the screen width, and stores that
 * width on the shared RideItemBinder before handing the list to the adapter. The binder therefore
 * has its width before any row is bound. Tapping a tile passes its qrCode to onSelectRide, and
 * tapping the add image calls onAddRide.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.bean.RideStatus
import com.garvorix.bean.RidingGroupItem
import com.garvorix.databinding.ScooterGroupRideItemBinding
import com.garvorix.databinding.ViewScooterGroupRideBinding
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils

class ScooterGroupRideView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {

    private val binding:ViewScooterGroupRideBinding
    private val rideItems : ArrayList<RidingGroupItem> = arrayListOf()
    private val adapter : BaseBinderAdapter = BaseBinderAdapter()
    private val itemBinder = RideItemBinder()

    var onSelectRide: (String) -> Unit = {}
    var onAddRide: () -> Unit = {}

    private var screenWidth = 0
    private var addButtonReserve = 0
    private var rideItemReserve = 0
    private var itemSpacing = 0

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_scooter_group_ride, this, true)
        // In the layout editor preview nothing below runs, so the list has no adapter and all size
        // fields stay 0.
        if (!isInEditMode) {
            adapter.addItemBinder(RidingGroupItem::class.java,itemBinder,null)
            binding.groupList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.groupList.adapter = adapter
            adapter.setOnItemClickListener(::onItemClick)
            ClickUtils.setOnSingleClickListener(binding.emptyImage) {
                onAddRide()
            }
            // Sizes are read once, in pixels; refreshRides divides the screen width after taking
            // one of these reserves off.
            screenWidth = ScreenUtils.getScreenWidth()
            addButtonReserve = DisplayUtils.dpToPx(44f)
            rideItemReserve = DisplayUtils.dpToPx(92f)
            itemSpacing = DisplayUtils.dpToPx(32f)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because RidingGroupItem is the only type registered with the adapter in
        // init.
        val data = adapter.getItem(position) as RidingGroupItem
        onSelectRide(data.qrCode)
    }

    /**
     * Rebuilds the list from ScooterManager.usingScooters and keeps only RUNNING rides. When
     * usingScooters is empty, the adapter is emptied; item sizes and add-button visibility are
     * left as they were.
     */
    fun refreshRides() {
        rideItems.clear()
        if (ScooterManager.usingScooters.isNotEmpty()) {
            // Sorting first makes the tile order follow ScooterManager's sort order.
            ScooterManager.sortUsingScooters()
            for (scooter in ScooterManager.usingScooters) {
                val item = RidingGroupItem()
                item.qrCode = scooter.qrCode
                item.startTime = scooter.startTime
                item.startLocalTime = scooter.startLocalTime
                item.isLocked = scooter.isTempLocked
                item.isSelect = (ScooterManager.currentQrCode == scooter.qrCode)
                item.deviceType = scooter.scooterInfo?.deviceType ?: com.garvorix.bean.DeviceType.SCOOTER
                item.isRunning = scooter.rideStatus == RideStatus.RUNNING
                // Items are built for every scooter but only RUNNING ones are kept, so the count
                // used below is the running count.
                if (scooter.rideStatus==RideStatus.RUNNING) {
                    rideItems.add(item)
                }
            }
            // With exactly five rides the add image is hidden and five tiles share the screen
            // minus the 44dp reserve in float math; e.g. width 1080 and a 132 px reserve give 948
            // / 5 = 189.6, stored as 189. Any other count keeps the add image and uses integer
            // division after the 92dp reserve, e.g. (1080 - 276) / 2 = 402. coerceAtLeast(1) keeps
            // a zero count from dividing by zero.
            val itemWidth: Number = if (rideItems.size == 5) {
                binding.emptyImage.visibility = View.GONE
                (screenWidth - addButtonReserve).toFloat() / 5
            } else {
                binding.emptyImage.visibility = View.VISIBLE
                (screenWidth - rideItemReserve) / rideItems.size.coerceAtLeast(1)
            }
            // Set before setList so rows bound by this refresh pick up the new width.
            itemBinder.itemWidth = itemWidth.toInt()
            itemBinder.itemMargin = itemSpacing
        }
        adapter.setList(rideItems)
    }

    /**
     * Binds one tile; its width comes from plain fields that the outer view overwrites on each
     * non-empty refresh.
     */
    private class RideItemBinder : QuickViewBindingItemBinder<RidingGroupItem,ScooterGroupRideItemBinding>() {

        /**
         * Pixel defaults, used until refreshRides first assigns values.
         */
        var itemWidth = 100
        var itemMargin = 32

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ScooterGroupRideItemBinding>, data: RidingGroupItem
        ) {
            val binding = holder.viewBinding
            // Flushes pending data-binding work before the views are changed by hand below.
            binding.executePendingBindings()
            val lp = binding.container.layoutParams as RecyclerView.LayoutParams
            // The width is forced on every bind, so recycled tiles also take the latest computed
            // width.
            lp.width = itemWidth
            binding.container.layoutParams = lp
            if (data.isRunning) {
                // 骑行中
                if (data.isSelect) {
                    // The selected ride gets the filled primary background and white icon; the
                    // others stay transparent with the black icon.
                    binding.container.setBackgroundResource(R.drawable.bg_solid_primary_r20)
                    binding.imageView.setImageResource(R.drawable.ic_main_ride_scooter_white)
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_solid_transparent)
                    binding.imageView.setImageResource(R.drawable.ic_main_ride_scooter_black)
                }
                // Temp-locked rides get an orange divider, the rest the primary shade.
                if (data.isLocked) {
                    binding.divider.setBackgroundResource(R.drawable.bg_round_solid_orange300)
                } else {
                    binding.divider.setBackgroundResource(R.drawable.bg_round_solid_primary300)
                }
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ScooterGroupRideItemBinding {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return ScooterGroupRideItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
