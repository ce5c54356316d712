/*
 * Shows a bottom sheet that lists ways to add a payment method and sends the chosen item to Google
 * Pay, the card entry screen or Vipps binding. The sheet is a sliding panel with zero collapsed
 * height that is expanded 200 ms after setup; a collapse, a background tap or a close tap all lead
 * to ivDialogClose's handler, which collapses the panel and finishes with a fade. Google Pay
 * answers through onActivityResult under GOOGLE_PAY_REQUEST_CODE. The view model's paymentResult
 * signals success, which closes this screen together with WelcomeActivity instances.
 */
package com.garvorix.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.gms.wallet.PaymentData
import com.garvorix.R
import com.garvorix.bean.PaymentAdyen
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.ActivityPaymentMethodBinding
import com.garvorix.databinding.AddPaymentMethodItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.TaskManager
import com.garvorix.ui.other.WelcomeActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils
import com.garvorix.weight.view.SpaceItemDecoration
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

/**
 * 添加支付方式页面
 */
class PaymentMethodActivity : PaymentBaseActivity<ActivityPaymentMethodBinding, PaymentMethodViewModel>(R.layout.activity_payment_method) {
    private val TAG = "PaymentMethodActivity"
    private val adapter = BaseBinderAdapter()
    /**
     * Request code passed to startGooglePayScreen; onActivityResult only acts on results that
     * carry this same value.
     */
    private val GOOGLE_PAY_REQUEST_CODE = 991

    override fun finish() {
        super.finish()
        // Runs after every finish call, including those from the close handlers, so the screen
        // always leaves with this fade.
        overridePendingTransition(R.anim.alpha_visibility, R.anim.alpha_gone_duration_0)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initData(savedInstanceState: Bundle?) {
        // 除 Android 8.0 外固定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Called after the orientation is set; the base class attaches the view model and passes
        // it the launch intent.
        super.initData(savedInstanceState)

        ClickUtils.clickDelay(dataBinding.tvClose) {
            finish()
        }
        ClickUtils.clickDelay(dataBinding.ivDialogClose) {
            finish()
        }

        // Registers the only item class this adapter renders; items of any other class have no
        // binder.
        adapter.addItemBinder(PaymentMethodItem::class.java, PaymentMethodItemBinder(), null)
        dataBinding.methodList.adapter = adapter
        dataBinding.methodList.layoutManager = LinearLayoutManager(context)
        val decoration = SpaceItemDecoration(DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(1f), getColor(R.color.black200))
        dataBinding.methodList.addItemDecoration(decoration)
        // A tap under 500 ms after the previous one is dropped; the item's method type picks the
        // action, and other types do nothing.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            if (isRapidTap()) return@setOnItemClickListener
            val item = clickedAdapter.getItem(position) as PaymentMethodItem
            when (item.method?.type) {
                PaymentType.ADYEN -> {
                    if (item.method?.adyenType == PaymentAdyen.GOOGLE) {
                        // 通过 Google Wallet 获取支付信息
                        if (viewModel.googlePayAvailable) {
                            AppLogger.debug(TAG, "startGooglePayScreen")
                            // The !! relies on googlePayComponent being set whenever
                            // googlePayAvailable is true.
                            viewModel.googlePayComponent!!.startGooglePayScreen(this, GOOGLE_PAY_REQUEST_CODE)
                        } else {
                            viewModel.showError(LanguageManager.getString("payment_googlePay_add_error_message"))
                        }
                    } else {
                        // Any Adyen method other than Google opens the card entry screen.
                        startIntent(Intent(this, PaymentCardActivity::class.java))
                    }
                }
                PaymentType.VIPPS -> {
                    viewModel.bindVipps()
                }
                else -> {}
            }
        }

        // Any emitted value counts as success: an OK result with an empty intent is set before
        // finishing.
        viewModel.paymentResult.observe(this) {
            setResult(RESULT_OK, Intent())
            TaskManager.finishActivities(WelcomeActivity::class.java)
            finish()
        }

        dataBinding.slidingPanel.setDragView(dataBinding.clHandleTop) // 设置拖动滑动事件
        // With zero panel height the collapsed state shows nothing, so the listener below treats
        // collapsing as closing the screen.
        dataBinding.slidingPanel.panelHeight = 0

        dataBinding.slidingPanel.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {

            }

            override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
                if (newState === PanelState.COLLAPSED) {
                    // Sends a collapse through the same close handler that the buttons and the
                    // background use.
                    dataBinding.ivDialogClose.performClick()
                }
            }
        })

        /*根view为了不触发收起，设为空防止*/
        ClickUtils.clickDelay(dataBinding.llBottom) {}
        // 点击背景收起
        ClickUtils.clickDelay(dataBinding.flBg) {
            dataBinding.ivDialogClose.performClick()
        }
        ClickUtils.clickDelay(dataBinding.tvClose) {
            dataBinding.ivDialogClose.performClick()
        }
        // Close path for every dismissal: it collapses the panel and then finishes, which plays
        // the fade set in finish().
        ClickUtils.clickDelay(dataBinding.ivDialogClose) {
            dataBinding.slidingPanel.setPanelState(PanelState.COLLAPSED)
            finish()
        }

        // The panel starts collapsed at zero height and is expanded 200 ms later, so it slides up
        // into view.
        delayHand(200L) { // 延迟展开面板
            dataBinding.slidingPanel.setPanelState(PanelState.EXPANDED)
        }
    }

    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getString("addPaymentMethod_title")
        dataBinding.tvClose.text = LanguageManager.getString("popup_cancel_button")
    }

    /**
     * 为了获取google pay的返回数据
     *
     * @param requestCode req
     * @param resultCode  -1，[Activity.RESULT_OK] [Activity.RESULT_CANCELED]
     * @param data        data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google Pay request code is handled. An OK result with null data is ignored
        // without logging, and any result code other than OK or CANCELED is logged as a failure.
        if (requestCode == GOOGLE_PAY_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        AppLogger.debug(TAG, "startGooglePayScreen success")
                        val paymentData = PaymentData.getFromIntent(data)
                        viewModel.handleGooglePayData(this, paymentData)
                    }
                }

                RESULT_CANCELED -> {
                    viewModel.logRequestError("onActivityResult", "startGooglePayScreen canceled")
                    AppLogger.debug(TAG, "startGooglePayScreen canceled")
                }

                else -> {
                    viewModel.logRequestError("onActivityResult", "startGooglePayScreen failure")
                    AppLogger.debug(TAG, "startGooglePayScreen failure")
                }
            }
        }
    }

    /**
     * Renders one PaymentMethodItem as a title row with the method icon on the left and an arrow
     * on the right.
     */
    private class PaymentMethodItemBinder : QuickViewBindingItemBinder<PaymentMethodItem, AddPaymentMethodItemBinding>() {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<AddPaymentMethodItemBinding>, data: PaymentMethodItem) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            binding.tvTitle.text = data.method?.payName?.cardName
            val drawable = context.getDrawable(data.method?.payName?.cardIconResId ?: 0)
            val rightDrawable = context.getDrawable(R.drawable.ic_right_arrow)

            // setCompoundDrawables draws each drawable at its current bounds, so the bounds are
            // first set to the minimum size; without this the bounds stay empty and the icons do
            // not show.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            rightDrawable!!.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            binding.tvTitle.setCompoundDrawables(drawable, null, rightDrawable, null)
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AddPaymentMethodItemBinding {
            // attachToParent is false because the RecyclerView adds the item view itself.
            return AddPaymentMethodItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
