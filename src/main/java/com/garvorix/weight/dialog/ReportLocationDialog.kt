/*
 * A bottom sheet for choosing a report address, either from the current position or from an
 * outside picker, and then confirming it. The address row stays hidden until there is an address
 * to show. That can be a preselected one, the current one, or one passed in later through
 * showAddress. The chosen address is kept in chooseAddress and passed to onConfirm only when the
 * save text is tapped after a choice was made.
 */
package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.ReportAddressBean
import com.garvorix.databinding.ReportLocationDialogBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.ViewClickHelper

class ReportLocationDialog(activity: AppCompatActivity,private val currentAddress: ReportAddressBean,private val selectAddress: ReportAddressBean?,val onSelect:()->Unit,val onConfirm:(ReportAddressBean)->Unit): BaseBottomSheetDialog<ReportLocationDialogBinding>(activity,R.layout.dialog_bottom_report_location) {
    override fun onBind(dataBinding: ReportLocationDialogBinding) {
        // Tapping outside does not close the sheet, so it closes only through the save or cancel
        // texts.
        setCanceledOnTouchOutside(false)
        dataBinding.thirdText.text = LanguageManager.getLanguage("report_location_popup_current_button")
        dataBinding.secondText.text = LanguageManager.getLanguage("report_location_popup_select_button")
        dataBinding.firstText.text = LanguageManager.getLanguage("report_location_popup_save_button")
        dataBinding.subtitleText.text = LanguageManager.getLanguage("popup_cancel_button")
        if (selectAddress==null){
            dataBinding.rootLayout.visibility = View.GONE
        }else{
            dataBinding.rootLayout.visibility = View.VISIBLE
            dataBinding.titleText.text = selectAddress.address
        }
        ViewClickHelper.bindClick(this, dataBinding.thirdText){
            chooseAddress = currentAddress
            dataBinding.rootLayout.visibility = View.VISIBLE
            // An empty address is looked up from latLng, which must not be null here or the !!
            // throws. The result is cached on the bean, so a later tap shows it without a new
            // lookup.
            if (currentAddress.address.isEmpty()){
                LocationManager2.getAddressFromLatLng(currentAddress.latLng!!){
                    currentAddress.address = it
                    dataBinding.titleText.text = it
                }
            }else{
                dataBinding.titleText.text = currentAddress.address
            }
        }
        ViewClickHelper.bindClick(this, dataBinding.firstText){
            // The sheet is dismissed first, and then the chosen address is passed on. If nothing
            // was chosen, onConfirm is never called.
            dismiss()
            chooseAddress?.apply(onConfirm)
        }
        ViewClickHelper.bindClick(this, dataBinding.subtitleText){ dismiss() }
        // This only calls back to the owner; any address picked there comes back through
        // showAddress.
        ViewClickHelper.bindClick(this, dataBinding.secondText){ onSelect.invoke() }

    }

    private var chooseAddress:ReportAddressBean? = null

    /**
     * Sets the choice from outside and shows it. It uses binding, so onBind must already have run.
     */
    fun showAddress(addressBean: ReportAddressBean){
        this.chooseAddress = addressBean
        binding.rootLayout.visibility = View.VISIBLE
        binding.titleText.text = addressBean.address
    }
}
