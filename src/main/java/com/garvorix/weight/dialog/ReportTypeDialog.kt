/*
 * Shows a bottom sheet that lists report types from CityInfoManager.reportTypeMap, with a help FAQ
 * row pinned first, and routes a tapped row by its uiFirst value. Rows with uiFirst 1 open
 * ReportContactActivity and rows with 0 open ReportActivity. Both carry the type, deviceQrCode and
 * deviceType. Any other value, including the FAQ row's -1, opens the FAQ web page.
 * ReportTypeBinder draws each row, every row tap dismisses the sheet, and show() sends a report
 * event each time the sheet appears.
 */
package com.garvorix.weight.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.ReportEvents
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ReportTypeBean
import com.garvorix.databinding.DialogBottomReportItemBinding
import com.garvorix.databinding.ReportDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.ui.report.ReportActivity
import com.garvorix.ui.report.ReportContactActivity
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.ClickUtils.bindClick

class ReportTypeDialog(
    activity: AppCompatActivity, private val deviceQrCode: String = "",
    private val deviceType: DeviceType = DeviceType.NONE
) : BaseBottomSheetDialog<ReportDialogBinding>(activity, R.layout.dialog_bottom_report) {

    /**
     * Holds the row list, and ReportTypeBinder reads its item count to find the last row.
     */
    private val adapter = BaseBinderAdapter()

    override fun bindContent(dataBinding: ReportDialogBinding) {
        setCanceledOnTouchOutside(true)
        dataBinding.apply {
            //title..
            tvTitle.text = LanguageManager.getLanguageString("report_type_popup_title")
            tvClose.text = LanguageManager.getLanguageString("report_type_popup_close_button")

            //content...
            val dataList = ArrayList<ReportTypeBean.Type>()
            // Only the map's keys become rows, and its values are not read here.
            CityInfoManager.reportTypeMap.keys.toList().let { dataList.addAll(it) }
            dataList.sort()

            //extra FAQ entry on top of the list
            val typeBean = ReportTypeBean.Type().apply {
                typeName = "help_faq"
                uiFirst = -1
            }
            // Inserted after sorting, so the FAQ row stays at position 0 however the types sort.
            // Its uiFirst of -1 sends it to the web page branch and gives it the built-in help
            // icon.
            dataList.add(0, typeBean)

            adapter.addItemBinder(ReportTypeBean.Type::class.java, ReportTypeBinder(), null)
            rvList.adapter = adapter
            rvList.layoutManager = LinearLayoutManager(activity)
            //set Item Click Listener...
            adapter.setOnItemClickListener { adapter, view, position ->
                val type = dataList[position]
                // Click positions index dataList directly, which lines up because the adapter is
                // given this same list in the same order.
                if (type.uiFirst == 1) {
                    context.startActivity(Intent(context, ReportContactActivity::class.java).apply {
                        putExtra("issueType", type)
                        putExtra("scooterID", deviceQrCode)
                        putExtra("deviceType", deviceType.toString())
                    })
                } else if (type.uiFirst == 0) {
                    context.startActivity(Intent(context, ReportActivity::class.java).apply {
                        putExtra("issueType", type)
                        putExtra("scooterID", deviceQrCode)
                        putExtra("deviceType", deviceType.toString())
                    })
                } else {
                    // Any uiFirst other than 0 or 1 lands here, not only the FAQ row.
                    IntentUtils.openUrl(activity, "https://www.scooter-sharing.example/faq/")
                }
                dismiss()
            }
            adapter.setList(dataList)

            tvClose.bindClick {
                dismiss()
            }
            ivDialogClose.bindClick {
                dismiss()
            }
        }
    }

    private class ReportTypeBinder : QuickViewBindingItemBinder<ReportTypeBean.Type, DialogBottomReportItemBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): DialogBottomReportItemBinding = DialogBottomReportItemBinding.inflate(layoutInflater, parent, false)

        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<DialogBottomReportItemBinding>, data: ReportTypeBean.Type) {
            val m = holder.viewBinding
            m.executePendingBindings()
            // A negative uiFirst marks the local FAQ row, so its icon comes from resources instead
            // of being loaded from uiIcon through Glide.
            if (data.uiFirst >= 0) {
                Glide.with(context).load(data.uiIcon).into(m.iconImage)
            } else {
                m.iconImage.setImageResource(R.drawable.ic_help_faq)
            }
            // typeName is looked up as a language key; a name that is not a key shows as it is.
            m.labelText.text = LanguageManager.getString(data.typeName)

            //hide the divider under the last item
            m.dividerView.visibility =
                if (holder.adapterPosition == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * super.show() comes first, so the event is reported only after the sheet is shown, and every
     * call to show reports it again.
     */
    override fun show() {
        super.show()
        //report....
        GuanceReporter.report(
            ReportEvents.getReport(), ReportEvents.getReportClick()
        )
    }
}
