/*
 * Test screen with two debounced buttons and a sample link text. One button opens the parking-fine
 * appeal dialog and the other opens the bottom date picker, both with placeholder inputs and
 * callbacks that do nothing.
 */
package com.garvorix.ui.other

import android.os.Bundle
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.ActivityDemoBinding
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.TextViewUtils
import com.garvorix.weight.dialog.BottomDatePickerDialog
import com.garvorix.weight.dialog.ParkingFineAppealDialog

class DemoActivity : BaseActivity<ActivityDemoBinding, BaseViewModel>(R.layout.activity_demo) {
    val tag = "DemoActivity"

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        ClickUtils.setDebouncedClick(dataBinding.tvTest) {
            // The only value set on the detail bean is a fresh default Order as parkFine, and then
            // the dialog is shown.
            ParkingFineAppealDialog(this, ParkingFineDetailBean().apply {
                parkFine = ParkingFineBean.Order()
            }, {

            }).show()
        }

        ClickUtils.setDebouncedClick(dataBinding.tvTest2) {
            // The picked value d is received but not used.
            BottomDatePickerDialog(this, null) { d ->
            }.show()
        }
        // The sample string marks each linked phrase as #phrase@@url#, which is the form passed to
        // setDescTextWithUrl here.
        TextViewUtils.setDescTextWithUrl(
            dataBinding.tvDesc,
            this,
            "#You may appeal your@@https://www.baidu.com/#. If you wish to appeal, #please@@https://www.baidu.com/# provide us with all relevant information as of #why@@https://www.baidu.com/#"
        )
    }
}
