/*
 * Runs the order history screen, where a multi-button switch picks which of three HistoryFragment
 * instances is visible. All three fragments are added to the same container once, in initData, and
 * are then only shown or hidden, so each keeps its state across tab changes. The starting tab
 * comes from the "showType" intent extra. The filter dialog and the empty-text click send the same
 * filter flag and date range to every fragment. The view model's title and isLoading fields show
 * whether a full date range is active.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.os.Bundle
import com.draveto.base.widgets.switchbutton.SwitchMultiButton
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.ActivityHistoryMainBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.weight.dialog.HistoryFilterDialog

/**
 * 历史订单
 */
class HistoryMainActivity :
    BaseActivity<ActivityHistoryMainBinding, HistoryHeaderViewModel>(R.layout.activity_history_main) {

    /**
     * Created lazily with indices 0, 1 and 2, which match the tab positions; showTab, the filter
     * handlers and the initial transaction all use these same instances.
     */
    private val rydesTabFragment by lazy { HistoryFragment.newInstance(0) }
    private val purchaseTabFragment by lazy { HistoryFragment.newInstance(1) }
    private val tripTabFragment by lazy { HistoryFragment.newInstance(2) }
    /**
     * Holds the last choice from the filter dialog, so the dialog reopens with it and clearing the
     * date range keeps it.
     */
    private var filterSelected = false

    @SuppressLint("CommitTransaction")
    private fun showTab(position: Int) {
        // Each branch shows one fragment and hides the other two, so only one is ever visible; any
        // position other than 1 or 2, negatives included, falls back to Rydes.
        when (position) {
            1 -> {
                val tx = supportFragmentManager.beginTransaction()
                    .show(purchaseTabFragment)
                    .hide(rydesTabFragment)
                    .hide(tripTabFragment)
                tx.commit()
            }

            2 -> {
                val tx = supportFragmentManager.beginTransaction()
                    .show(tripTabFragment)
                    .hide(purchaseTabFragment)
                    .hide(rydesTabFragment)
                tx.commit()
            }

            else -> {
                val tx = supportFragmentManager.beginTransaction()
                    .show(rydesTabFragment)
                    .hide(purchaseTabFragment)
                    .hide(tripTabFragment)
                tx.commit()
            }
        }
    }


    @SuppressLint("CommitTransaction")
    override fun initData(savedInstanceState: Bundle?) {
        // 取出外部传入的 showType，默认展示 Rydes (0)
        val showType = intent.getIntExtra("showType", 0)

        // The switch has two titles by default and gets a third only when isHasRydePayOrder is
        // set; the trip fragment is still added either way.
        val tabTitles = mutableListOf(
            LanguageManager.getLanguageText("history_rydes_title"),
            LanguageManager.getLanguageText("history_purchase_title")
        )

        // opt-in 开启时加第三个 Tab
        if (UserInfoManager.isHasRydePayOrder) {
            // A Finland phone gets the MobilePay label key, and any other user gets the Vipps one.
            tabTitles.add(
                LanguageManager.getLanguageText(
                    if (UserInfoManager.isFinlandPhone()) "wallet_paymentMethod_mobilePay_text" else "wallet_paymentMethod_vipps_text"
                )
            )
        }

        // 把要选中的 index 控制在合法范围，避免越界
        val initialIndex = showType.coerceAtLeast(0).coerceAtMost(tabTitles.size - 1)

        dataBinding.tabSwitch.setText(tabTitles.toTypedArray())
        // Example: showType 5 with three titles gives index 2, and showType -3 gives 0.
        dataBinding.tabSwitch.setSelectedTab(initialIndex)
        dataBinding.tabSwitch.setOnSwitchListener(object : SwitchMultiButton.OnSwitchListener {
            override fun onSwitch(oldIndex: Int, newIndex: Int, tabText: String?) {
                // newIndex goes straight to showTab, so tab order must stay Rydes, purchase, trip.
                showTab(newIndex)
            }

            // A cancelled switch leaves the current fragment as it is.
            override fun onSwitchCanceled() {

            }

        })
        // 返回按钮
        ClickUtils.setOnClick(dataBinding.ivBack) {
            finish()
        }

        // 历史筛选弹窗按钮
        ClickUtils.setOnClick(dataBinding.ivFilter) {
            // The callback's first value is the filter flag; the second is an optional pair whose
            // two ends may each lack a date.
            HistoryFilterDialog(this, filterSelected) { result ->
                filterSelected = result.first
                val selectedRange = result.second
                // 遍历所有 Tab，统一执行筛选逻辑
                rydesTabFragment.applyFilter(filterSelected, selectedRange)
                purchaseTabFragment.applyFilter(filterSelected, selectedRange)
                tripTabFragment.applyFilter(filterSelected, selectedRange)
                // isLoading is cleared first and set again only when both dates exist, so a range
                // with a missing end leaves it false and keeps the old title.
                viewModel.isLoading.set(false)
                // 处理筛选范围
                if (selectedRange != null) {
                    val from = selectedRange.first?.date
                    val to = selectedRange.second?.date
                    if (from != null && to != null) {
                        // The title is built as the first date's text, " - ", then the second
                        // date's text, each formatted by formatDateWithSuffix.
                        viewModel.title.set(
                            TimeFormatUtils.formatDateWithSuffix(from) + " - " + TimeFormatUtils.formatDateWithSuffix(
                                to
                            )
                        )
                        viewModel.isLoading.set(true)
                    }
                }
            }.show()
        }


        // 清除所选时间段
        ClickUtils.setOnClick(dataBinding.emptyText) {
            // Passing a null range drops only the dates and keeps the current filterSelected flag.
            rydesTabFragment.applyFilter(filterSelected, null)
            purchaseTabFragment.applyFilter(filterSelected, null)
            tripTabFragment.applyFilter(filterSelected, null)
            viewModel.isLoading.set(false)
        }

        // 初始化 Fragment
        supportFragmentManager
            .beginTransaction()
            .add(R.id.flFragment, rydesTabFragment)
            .hide(rydesTabFragment)
            .add(R.id.flFragment, purchaseTabFragment)
            .hide(purchaseTabFragment)
            .add(R.id.flFragment, tripTabFragment)
            .hide(tripTabFragment)
            .show(
                when (showType) {
                    // Uses the same mapping as showTab: 1 is purchase, 2 is trip, and any other
                    // value is Rydes.
                    1 -> purchaseTabFragment
                    2 -> tripTabFragment
                    else -> rydesTabFragment
                }
            )
            .commit()
    }

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        // Set from the language table, not from a layout string.
        dataBinding.titleText.text = LanguageManager.getLanguageText("history_title")
    }
}
