/*
 * Bottom sheet listing a city's opening hours for each weekday. onBindView fills the header from
 * UserInfoManager.nowCityOpenTime and colours the state text by isOpen. It then feeds
 * CityInfoManager.openTimes into a BaseBinderAdapter whose one binder, OpenTimeBinder, renders one
 * row per list of OpenTime. A row's adapter position gives its weekday number, and an empty list
 * renders as a single closed entry.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.bean.OpenTime
import com.garvorix.databinding.DialogBottomCityOpenTimeBinding
import com.garvorix.databinding.DialogBottomCityOpenTimeItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.ClickUtils.setThrottleClick
import com.garvorix.weight.view.OpenTimeHourView

/**
 * des: the city open time days dialog.
 */
class OpenTimeDialog(
    context: AppCompatActivity
) : BaseBottomSheetDialog<DialogBottomCityOpenTimeBinding>(context, R.layout.dialog_bottom_city_open_time) {

    private val openTimeAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun onBindView(dataBinding: DialogBottomCityOpenTimeBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        dataBinding.tvConfirm.text = LanguageManager.getString("service_time_popup_title")
        dataBinding.tvTitle.text = LanguageManager.getString("popup_close_button")
        val openTimes = CityInfoManager.openTimes
        val info = UserInfoManager.nowCityOpenTime
        dataBinding.tvOpenTime.text= info.timeMessage

        // Primary colour when open, red when closed; the state label set next depends on the same
        // isOpen flag.
        dataBinding.tvWeekValue.setTextColor(
            if (info.isOpen) context.resources.getColor(R.color.colorPrimary)
            else context.resources.getColor(R.color.red500)
        )
        dataBinding.tvWeekValue.text = LanguageManager.getString(if (info.isOpen) "service_opening_state" else "service_closed_state")
        // The cast lets the raw ArrayList class key the binder, so every ArrayList item in the
        // list is routed to OpenTimeBinder. Each entry of openTimes is therefore expected to be
        // one day's list of OpenTime ranges.
        openTimeAdapter.addItemBinder(ArrayList::class.java as Class<ArrayList<OpenTime>>, OpenTimeBinder(),null)
        openTimeAdapter.setList(openTimes)
        dataBinding.rvCityOpenTime.adapter = openTimeAdapter
        dataBinding.rvCityOpenTime.layoutManager = LinearLayoutManager(context)

        dataBinding.ivClose.setThrottleClick {
            dismiss()
        }
        dataBinding.tvTitle.setThrottleClick {
            dismiss()
        }
    }

    /**
     * Row binder that uses only the row's position to choose the weekday, so openTimes must be
     * ordered starting from the day that getWeekdayName numbers as 1.
     */
    class OpenTimeBinder : QuickViewBindingItemBinder<ArrayList<OpenTime>, DialogBottomCityOpenTimeItemBinding>() {

        /**
         * Computed on the first bind and then kept for the binder's life. A dialog left open
         * across midnight keeps highlighting the earlier day, and the value must use the same
         * 1-based numbering as dayNumber.
         */
        val todayIndex by lazy {
            TimeFormatUtils.getDayOfWeek()
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<DialogBottomCityOpenTimeItemBinding>,
            data: ArrayList<OpenTime>
        ) {
            val binding = holder.viewBinding
            // Flushes pending data-binding work before the views are changed directly below, so a
            // later binding pass cannot overwrite these values.
            binding.executePendingBindings()
            // Example: the third row has adapterPosition 2, so dayNumber is 3. That number is both
            // passed to getWeekdayName and compared with todayIndex.
            val dayNumber = holder.adapterPosition+1
            binding.titleText.text =TimeFormatUtils.getWeekdayName(dayNumber)
            // The last row hides its divider with INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            binding.divider.visibility = if (holder.adapterPosition == adapter.itemCount-1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // the current day is shown in a bolder font
            val typeface = Typeface.createFromAsset(context.assets,
                if (todayIndex == dayNumber) "font/inter_semibold.otf" else "font/inter_regular.otf"
            )
            binding.titleText.typeface = typeface

            // Rows are recycled, so hour views left over from the day previously bound here must
            // be cleared before new ones are added.
            binding.contentLayout.removeAllViews()
            // An empty list means closed that day. It shows one red-backed entry with the closed
            // text and the flag true instead of any time ranges.
            if (data.isEmpty()) {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_red100_r4)
                val hourView = OpenTimeHourView (binding.root.context)
                hourView.setShowInfo(LanguageManager.getString("service_closed"),true)
                binding.contentLayout.addView(hourView)
            } else {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_primary100_r4)
                // One hour view per range. For example, startTime 08:00 and endTime 12:00 gives
                // "08:00 - 12:00" with the flag false.
                data.forEach {
                    val hourView = OpenTimeHourView (binding.root.context)
                    hourView.setShowInfo("${it.startTime} - ${it.endTime}",false)
                    binding.contentLayout.addView(hourView)
                }
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): DialogBottomCityOpenTimeItemBinding {
            // Inflated with attachToParent false, because the RecyclerView attaches the row
            // itself.
            val binding = DialogBottomCityOpenTimeItemBinding.inflate(layoutInflater,parent,false)
            return binding
        }

    }

}
