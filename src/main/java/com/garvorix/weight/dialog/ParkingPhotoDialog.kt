/*
 * Shows a dialog with a swipeable banner of parking photos for the scooter identified by qrCode,
 * with captions that depend on the page and on rectGive. Each pair in parkingInfoList holds a
 * photo URL and a time string. setupContent passes the URLs to PhotoBannerAdapter and registers a
 * page listener that calls updatePageInfo with the selected position. updatePageInfo uses that
 * position to look up the time and to choose the caption keys. The adapter binds each URL into a
 * PhotoViewHolder and shows a placeholder layout when the URL is blank or loading fails.
 */
package com.garvorix.weight.dialog

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.DialogParkingPhotoRectifiedBinding
import com.garvorix.databinding.ParkingFinePhotoItemBinding
import com.garvorix.ext.dpToPx
import com.garvorix.ext.unscaleTextSize
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.TimeFormatUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class ParkingPhotoDialog(
    activity: AppCompatActivity,
    private val qrCode: String,
    private val rectGive: Boolean,
    private val parkingInfoList: List<Pair<String, String>>
) : BindingDialog<DialogParkingPhotoRectifiedBinding>(
    activity,
    R.layout.dialog_parking_photo_rectified
) {

    private val tag = "ThirdFinePhotoDialog"

    private var photoAdapter: PhotoBannerAdapter? = null

    /**
     * Owned by the dialog and handed to the adapter; its indices match parkingInfoList one to one.
     */
    private val photoUrls = arrayListOf<String>()

    @SuppressLint("SetTextI18n")
    override fun setupContent(dataBinding: DialogParkingPhotoRectifiedBinding) {
        // Unlike the filter dialog, this one closes on a back press or an outside tap.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // rectGive selects the relocate or carousel key family here and again in updatePageInfo.
        if (rectGive) {
            dataBinding.contentText.setText(
                LanguageManager.formatLanguage(
                    "rectifiedParking_relocate_scooterId",
                    qrCode
                )
            )
        } else {
            dataBinding.contentText.setText(
                LanguageManager.formatLanguage(
                    "rectifiedParking_carousel_scooterId",
                    qrCode
                )
            )
        }
        // 初始化Banner
        dataBinding.banner.addBannerLifecycleObserver(activity).setIndicator(
            dataBinding.pageIndicator,
            false
        ).addBannerLifecycleObserver(activity)

        // 关闭按钮
        dataBinding.closeImage.clickDebounced {
            dismiss()
        }

        // 使用传入的照片列表
        photoUrls.clear()

        // Only the URL half goes to the banner; clearing the list first keeps a repeated setup
        // from adding duplicates, and keeping the order lets updatePageInfo find each page's time
        // by index.
        for ((url, _) in parkingInfoList) {
            photoUrls.add(url)
        }

        // 设置Banner适配器
        photoAdapter = PhotoBannerAdapter(photoUrls)
        // The listener handles later page changes; the first page is filled by the direct
        // updatePageInfo(0) call at the end of setup.
        dataBinding.banner.setAdapter(photoAdapter!!, false).addOnPageChangeListener(
            object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // 当页面切换时更新页面信息
                    updatePageInfo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        //指示器间距
        dataBinding.pageIndicator.indicatorConfig.setIndicatorSpace(12.dpToPx)

        // 初始化第一页（索引0）的页面信息
        updatePageInfo(0)
    }

    /**
     * The time comes from the second part of the pair at this position; getOrNull turns an
     * out-of-range index, such as 3 in a three-item list, into formatting of an empty string.
     */
    private fun updatePageInfo(position: Int) {
        binding.noteText.setText(
            TimeFormatUtils.formatDateTimeString(
                parkingInfoList.getOrNull(position)?.second ?: ""
            )
        )
        // Only positions 0 to 2 have captions; any other position leaves the action and title text
        // from the previous page. For example, rectGive false at position 1 uses the carousel
        // rectified_before keys.
        when (position) {
            0 -> {
                if (rectGive) {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_relocate_before_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_relocate_before_image_info"))
                } else {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_carousel_trip_image_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_carousel_trip_image_info"))
                }
            }

            1 -> {
                if (rectGive) {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_relocate_after_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_relocate_after_image_info"))
                } else {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_carousel_rectified_before_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_carousel_rectified_before_image_info"))
                }
            }

            2 -> {
                if (rectGive) {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_relocate_after_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_relocate_after_image_info"))
                } else {
                    binding.actionText.setText(LanguageManager.getString("rectifiedParking_carousel_rectified_after_title"))
                    binding.titleText.setText(LanguageManager.getString("rectifiedParking_carousel_rectified_after_image_info"))
                }
            }
        }
    }

    /**
     * 照片Banner适配器
     */
    class PhotoBannerAdapter(datas: List<String>) : BannerAdapter<String, PhotoViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            // Inflates with the application context from Utils.getApp() rather than the parent's
            // context, and the holder looks up its views in the root.
            val binding: ParkingFinePhotoItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(Utils.getApp()),
                R.layout.item_parking_fine_photo,
                parent,
                false
            )
            return PhotoViewHolder(binding.root)
        }

        override fun onBindView(
            holder: PhotoViewHolder,
            data: String,
            position: Int,
            size: Int
        ) {
            // The placeholder text is set on every bind, before deciding whether the placeholder
            // is visible.
            holder.pictureLostText.setText(LanguageManager.getString("parking_fine_no_photo"))
            holder.pictureLostText.unscaleTextSize()
            // 设置照片资源
            if (data.isEmpty() || data.isBlank()) {
                holder.pictureLostLayout.visibility = View.VISIBLE
            } else {
                // The placeholder is hidden first because holders are reused, and onFailed shows
                // it again if the load fails.
                holder.pictureLostLayout.visibility = View.GONE
                ImageLoaderUtils.loadImage(
                    holder.itemView.context,
                    data,
                    holder.pictureView,
                    isCenterCrop = true,
                    onFailed = {
                        holder.pictureLostLayout.visibility = View.VISIBLE
                    }
                )
            }
        }
    }

    /**
     * 照片ViewHolder
     */
    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Registers click tracking for each item view when the holder is created.
         */
        init {
            FTAutoTrack.trackViewOnClick(PhotoViewHolder::class.java, view)
        }

        /**
         * requireViewById throws if the item layout lacks the id, so a missing view fails when the
         * holder is created rather than later as a null.
         */
        var pictureView: ImageView = view.requireViewById<ImageView>(R.id.ivPicture)
        var pictureLostLayout: LinearLayout = view.requireViewById<LinearLayout>(R.id.ivPictureLost)
        var pictureLostText: TextView = view.requireViewById<TextView>(R.id.tvPicLost)
    }
}
