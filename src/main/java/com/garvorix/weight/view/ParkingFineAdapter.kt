/*
 * A banner adapter that shows parking fines as slides. onCreateHolder inflates the item layout
 * into a ParkingFineViewHolder. onBindView fills the trip end time, the scooter code and the stop
 * photo from the fine's trip. It then wires a click that hands the whole fine to the callback
 * given at construction.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.garvorix.R
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.ItemViewParkingFineBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.onSingleClick
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.TimeFormatUtils
import com.youth.banner.adapter.BannerAdapter

class ParkingFineAdapter(
    datas: MutableList<ParkingFineDetailBean>,
    private val onClick: (ParkingFineDetailBean) -> Unit
) :
    BannerAdapter<ParkingFineDetailBean, ParkingFineViewHolder>(datas) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindView(
        holder: ParkingFineViewHolder, fineOrder: ParkingFineDetailBean, position: Int, size: Int
    ) {
        val context = holder.itemView.context
        val parkFineBean = fineOrder.parkFine
        val tripBean = fineOrder.trip
        val picsBean = fineOrder.pics
        // Text and photo are set only when parkFine, trip and pics are all non-null. Otherwise a
        // recycled holder keeps whatever it showed before.
        if (parkFineBean != null && tripBean != null && picsBean != null) {
            holder.timeView.text = LanguageManager.formatLanguage(
                "parking_fine_trip_time", TimeFormatUtils.instance.formatDateTimeString(tripBean.endTime)
            )
            holder.deviceIdView.text = LanguageManager.formatLanguage("parking_fine_scooterId", tripBean.qrCode)
            // If the image load fails, the photo falls back to a solid placeholder drawable.
            ImageLoaderUtils.loadImage(context, tripBean.stopUrl, holder.photoView, onFailed = {
                holder.photoView.setImageResource(R.drawable.bg_solid_black50_r8)
            })
        }

        //item点击
        holder.containerView.onSingleClick {
            // The click is set on every bind, including binds where the fields above were skipped.
            onClick.invoke(fineOrder)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ParkingFineViewHolder {
        // Inflates with the application context from Utils and attachToRoot false, because the
        // list attaches the view itself.
        val viewDataBinding: ItemViewParkingFineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(Utils.getApp()), R.layout.item_view_parking_fine, parent, false
        )
        return ParkingFineViewHolder(viewDataBinding.root)
    }

}
