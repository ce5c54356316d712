/*
 * Shows the state of one scooter ride in a panel that can be expanded or collapsed, and passes
 * user taps to a listener. setRideInfo is the main entry point: it stores the RideInfo, then picks
 * which sections are visible from the running status, the scan state, the number of group rides
 * and the selfie and helmet flags, and it starts the chronometer and the countdown rings. expand
 * and collapse share the expanded flag, and setRideInfo re-applies that flag for rides that were
 * not scanned. setRidingShow and dismiss control bottomLayout and call onShow or onDismiss only
 * when its visibility actually changes.
 */
package com.garvorix.weight.view

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.garvorix.R
import com.garvorix.bean.PaymentType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.RideStatus
import com.garvorix.databinding.RidingInfoBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.ConfigManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.TimeUtils
import com.garvorix.utils.ViewUtils
import com.garvorix.weight.dialog.ChangePayMethodDialog
import com.garvorix.weight.dialog.InspectionInfoDialog
import com.garvorix.manager.CityInfoManager
import ride.state.RideInfo
import com.garvorix.utils.ClickUtils.setThrottledClick

/**
 * @Description: 滑板车骑行状态信息
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ScooterRidingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {

    private val logTag: String = "ScooterRidingStatusView"

    /**
     * The layout is inflated with attachToRoot true, so it becomes this FrameLayout's child, and
     * every child view is reached through this binding.
     */
    private val binding: RidingInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_riding_info, this, true)

    // 当前车辆信息
    private var rideInfo: RideInfo? = null

    /**
     * Every handler calls this listener with a safe call, so while it is null, taps and the show
     * and dismiss events do nothing.
     */
    var rideGroupItemClickListener: RideGroupItemClickListener? = null

    /**
     * Copied from the ride in setRideInfo and passed unchanged to onSelfieClick from both selfie
     * buttons.
     */
    private var isLost = false

    // 展开收起状态（true=展开，false=收起）
    private var expanded = true

    /**
     * setRideInfo assigns this before it calls expand or collapse, so collapse always reads the
     * current ride's value.
     */
    private var isHelmetPhotoTaken = false

    /**
     * Loaded on first use in updateHelmetButton. Bounds are set here because setCompoundDrawables
     * draws with the drawable's existing bounds, unlike the WithIntrinsicBounds variant.
     */
    private val helmetUnlockDrawableLazy = lazy {
        resources.getDrawable(R.drawable.ic_main_ride_helmet_unlock).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private val helmetReturnDrawableLazy = lazy {
        resources.getDrawable(R.drawable.ic_main_ride_helmet_return).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    /**
     * Falls back to an empty string, so callbacks fired before setRideInfo receive "" rather than
     * a QR code.
     */
    private fun getCurrentQrCode() = rideInfo?.qrCode ?: ""

    init {
        // Skipped in the layout preview. Otherwise it reads the boolean at index 0 of
        // RidingInfoView, defaulting to false, and recycles the TypedArray before use. The
        // listener is still null at this point, so the initial show or hide changes only
        // visibility.
        if (!isInEditMode) {
            // 读取自定义属性，设置骑行信息显示状态
            context.obtainStyledAttributes(attrs, R.styleable.RidingInfoView).apply {
                val isShowRiding = getBoolean(0, false)
                recycle()
                setRidingShow(isShowRiding)
            }
            setupViews()
        }
    }

    /**
     * The GONE check makes repeated calls harmless: onDismiss fires once per hide. userClose is
     * true from tryEndRide and false from setRidingShow(false).
     */
    private fun dismiss(userClose: Boolean) {
        if (binding.bottomLayout.visibility != GONE) {
            binding.bottomLayout.visibility = GONE
            rideGroupItemClickListener?.onDismiss(userClose)
            AppLogger.debug(logTag, "setRidingShow onDismiss")
        }
    }

    // 切换为收起状态
    fun collapse(): Boolean {
        // Collapsed state hides the payment row (frameFirst) and shows exactly one of rootLayout
        // or linearOne, based on the helmet photo flag. It always returns true.
        expanded = false
        binding.apply {
            // 更新背景样式为收起状态
            linearTwo.setBackgroundResource(R.drawable.bg_solid_white_lr8)
            frameFirst.visibility = GONE
            // 根据头盔状态为true来设置UI显示
            if (isHelmetPhotoTaken) {
                rootLayout.visibility = VISIBLE
                linearOne.visibility = GONE
            } else {
                rootLayout.visibility = GONE
                linearOne.visibility = VISIBLE
            }

            // 旋转可展开的标识图标
            iconThird.rotation = 180F
        }
        return true
    }

    // 设置视图
    private fun setupViews() {
        binding.apply {
            textOne.text =
                LanguageManager.getLanguageText("trip_selfie_button")

            textThree.text = LanguageManager.getLanguageText(
                "trip_scooter_inspected_title"
            )

            textSix.text = LanguageManager.getLanguageText(
                "trip_scooter_unavailable_title"
            )

            // 组合控件收起展开处理
            linearTwo.setThrottledClick {
                if (expanded) {
                    collapse()
                } else {
                    expand()
                }
            }

            // 关闭按钮点击事件处理
            iconFirst.setThrottledClick { tryEndRide() }

            // 添加车辆点击事件处理
            iconSecond.setThrottledClick { rideGroupItemClickListener?.onAddRide() }

            // 骑行组选择车辆事件处理
            groupRideView.onSelectRide = {
                rideGroupItemClickListener?.onSelectRide(it)
            }

            // 骑行组添加按钮点击事件处理
            groupRideView.onAddRide = {
                rideGroupItemClickListener?.onAddRide()
            }

            // 启动/继续续
            countDownTwo.clickDebounced {
                // countDownTwo and countDownThree report the same onActionClick with the current
                // QR code.
                rideGroupItemClickListener?.onActionClick(getCurrentQrCode())
            }

            countDownThree.clickDebounced {
                rideGroupItemClickListener?.onActionClick(getCurrentQrCode())
            }

            // 锁车/开锁
            countDownOne.clickDebounced {
                rideGroupItemClickListener?.onLockClick(getCurrentQrCode())
            }

            // 自拍
            linearOne.setThrottledClick {
                rideGroupItemClickListener?.onSelfieClick(getCurrentQrCode(), isLost)
            }

            iconLeft.setThrottledClick {
                rideGroupItemClickListener?.onSelfieClick(getCurrentQrCode(), isLost)
            }

            textThree.setThrottledClick {
                // Nothing happens if no scooter in use matches the current QR code or it has no
                // scooterInfo. The view's context is used as the host activity for the dialog.
                ScooterManager.getUsingScooterByQrCode(getCurrentQrCode())?.scooterInfo?.let {
                    InspectionInfoDialog(context as AppCompatActivity, it.code, it.lastInspectionTime).show()
                }
            }

            // 头盔使用、归还
            frameTop.setThrottledClick {
                rideGroupItemClickListener?.onHelmetClick(getCurrentQrCode())
            }

            frameFirst.setThrottledClick {
                // With a payment type on file, it opens the method picker, whose callback
                // re-renders the card text. Otherwise it opens the wallet screen.
                if (PaymentManager.hasAnyPayType()) {
                    ChangePayMethodDialog(context as AppCompatActivity) { refreshPaymentCard() }.show()
                } else {
                    (context as AppCompatActivity).startActivity(Intent(context, WalletMainActivity::class.java))
                }
            }

            parkingTipView.onViewClick = {
                rideGroupItemClickListener?.onRectifiedTipClick()
            }
        }
    }

    // 切换为展开状态
    private fun expand() {
        // Unlike collapse, expand hides both rootLayout and linearOne and shows the payment row.
        expanded = true
        binding.apply {
            // 更新背景样式为展开状态
            linearTwo.setBackgroundResource(R.drawable.bg_solid_white_lr8_ride_switch)
            frameFirst.visibility = VISIBLE
            rootLayout.visibility = GONE
            linearOne.visibility = GONE
            // 旋转可展开的标识图标
            iconThird.rotation = 0F
        }
    }

    /**
     * Returns true only when it handled the close. No scooters in use: it dismisses but returns
     * false. One scooter not running: it dismisses and returns true. Two or more with this ride
     * not running: it asks the listener to switch the group and returns true. A running ride
     * returns false.
     */
    fun tryEndRide(): Boolean {
        val rideList = ScooterManager.usingScooters
        val size = rideList.size
        if (size > 0) {
            if (size == 1) {
                if (rideInfo?.status != RideStatus.RUNNING) {
                    dismiss(true)
                    return true
                }
            } else { // 多辆滑板车
                if (rideInfo?.status != RideStatus.RUNNING) {
                    rideGroupItemClickListener?.onRideGroupSwitch(rideInfo!!.qrCode)
                    return true
                }
            }
        } else {
            dismiss(true)
        }
        return false
    }

    /**
     * Sets default visibilities for each status. setRideInfo overrides priceView, linearThree and
     * parkingTipView afterwards, so those values here are not final.
     */
    private fun updateRunningState(isRunning: Boolean) {
        binding.apply {
            // While running, frameTop (the helmet button) is shown only when the ride enables
            // helmets. While not running, iconLeft is shown only when the city requires helmets.
            if (isRunning) {
                // 骑行中
                priceView.visibility = GONE
                parkingTipView.visibility = GONE
                countDownThree.visibility = VISIBLE
                linearThree.visibility = GONE
                linearFour.visibility = VISIBLE
                // 如果是头盔二维码 frameTop 显示
                frameTop.visibility = if(rideInfo?.isHelmetEnabled == true) VISIBLE else GONE
            } else {
                // 未骑行
                priceView.visibility = VISIBLE
                parkingTipView.visibility = VISIBLE

                countDownThree.visibility = VISIBLE
                linearThree.visibility = VISIBLE
                linearFour.visibility = GONE

                iconLeft.visibility = if(CityInfoManager.helmeted) VISIBLE else GONE
                // frameTop 隐藏
                frameTop.visibility = GONE
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateHelmetButton(isUsing: Boolean) {
        binding.apply {
            // Not in use shows the unlock label in black on white. In use shows the return label
            // in the primary color on a tinted background.
            if (!isUsing) { // 解锁头盔按钮置位
                titleText.text =
                    LanguageManager.getLanguageText("trip_helmet_unlock_button")

                titleText.setTextColor(Utils.getApp().resources.getColor(R.color.black900))
                titleText.setCompoundDrawables(null, null, helmetUnlockDrawableLazy.value, null)
                frameTop.setBackgroundResource(R.drawable.bg_solid_white_r8)
            } else {
                titleText.text =
                    LanguageManager.getLanguageText("trip_helmet_return_button")

                titleText.setTextColor(Utils.getApp().resources.getColor(R.color.primary700))
                titleText.setCompoundDrawables(null, null, helmetReturnDrawableLazy.value, null)
                frameTop.setBackgroundResource(R.drawable.bg_solid_primary50_r8)
            }

        }
    }

    private fun updateLockState(isLocked: Boolean) {
        // Writes the flag back into the stored RideInfo. setRideInfo passes rideInfo.isLocked, so
        // on that path the value does not change.
        rideInfo?.isLocked = isLocked

        binding.apply {
            if (!isLocked) {
                // 车辆未锁定，解锁状态，拿车中
                timerChronometer.setTextColor(context.getColor(R.color.colorPrimary))
            } else {
                // 车辆已锁定，锁定中
                timerChronometer.setTextColor(context.getColor(R.color.orange500))
            }
        }
    }

    // 更新三个环形倒计时控件并启动倒计时
    private fun updateActionRings(rideInfo: RideInfo) {
        // Both action rings count down the remaining unlock seconds. The lock ring is styled from
        // the lock state, then counts down the remaining lock seconds.
        binding.apply {
            val isLocked = rideInfo.isLocked
            countDownThree.startCountDown(rideInfo.getRemainingUnlockSeconds())
            countDownTwo.startCountDown(rideInfo.getRemainingUnlockSeconds())

            if (isLocked) {
                // 锁车中，显示解锁按钮
                countDownOne.setActionIcon(R.drawable.ic_main_ride_unlock)
                countDownOne.setBackgroundResource(R.drawable.bg_solid_orange500_r8)
                countDownOne.setTimeTextColor(R.color.white)
            } else {
                countDownOne.setActionIcon(R.drawable.ic_main_ride_lock)
                countDownOne.setBackgroundResource(R.drawable.bg_solid_white_r8)
                countDownOne.setTimeTextColor(R.color.black900)
            }
            // 启动锁车倒计时
            countDownOne.startCountDown(rideInfo.getRemainingLockSeconds())
        }
    }

    // 刷新支付信息
    @SuppressLint("UseCompatLoadingForDrawables")
    fun refreshPaymentCard() {
        // Returns early unless textFour is visible. This code never changes textFour's visibility,
        // so the layout alone decides whether the card row updates.
        if (binding.textFour.visibility != VISIBLE) {
            return
        }

        val info = PaymentManager.getPayName2()
        if (info != null) {
            binding.textFour.text = info.cardName

            val leftDrawable = resources.getDrawable(info.cardIconResId)
            val rightDrawable = resources.getDrawable(R.drawable.ic_main_bottom_arrow)
            binding.textFour.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
            // Red text marks a failed payment, but only when the selected method's type is ADYEN.
            if (UserInfoManager.getPayFailInfo().isAvailableInfo && info.type == PaymentType.ADYEN) {
                binding.textFour.setTextColor(context.resources.getColor(R.color.red500))
            } else {
                binding.textFour.setTextColor(context.resources.getColor(R.color.black1000))
            }
        } else {
            // With no payment method, the row becomes an add-card prompt with a bank card icon.
            binding.textFour.text = LanguageManager.getLanguageText("addPaymentCard_add_button")

            val leftDrawable = resources.getDrawable(R.drawable.ic_bank_card_black)
            val rightDrawable = resources.getDrawable(R.drawable.ic_main_bottom_arrow)
            binding.textFour.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
        }
    }

    // 底部布局与 linearThree 是否均可见
    fun isExpanded(): Boolean {
        // Reads the visibility of the views, not the expanded flag, so a collapsed panel can still
        // return true.
        return binding.bottomLayout.visibility == VISIBLE && binding.linearThree.visibility == VISIBLE
    }

    // 设置骑行状态信息显示
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setRideInfo(rideInfo: RideInfo) {
        binding.apply {
            // Order matters here. updateRunningState sets the defaults first, and the scan branch
            // and the parking tip block then override some of those visibilities.
            this@ScooterRidingStatusView.rideInfo = rideInfo
            // 是否是失车停车
            isLost = rideInfo.isLost

            // 更新运行中状态
            val isRunning = rideInfo.status == RideStatus.RUNNING
            updateRunningState(isRunning)

            isHelmetPhotoTaken = rideInfo.isHelmetPhotoTaken

            // 设置标题文本
            textTwo.text = rideInfo.title

            if (isRunning) { // 骑行中
                powerViewB.setRideInfo(rideInfo)
            } else { // 未骑行
                // When not running, priceView is filled only if the ride has a paymentState.
                powerViewA.setRideInfo(rideInfo)
               val target = rideInfo.paymentState
               if (target != null) {
                   priceView.setRideInfo(target)
               }
            }

            // 处理不可用时的UI显示
            if (rideInfo.isScanned) {
                // 如果是tap，不显示priceView，未骑行时显示linearThree
                if (rideInfo.qrCodeSource == QrCodeFrom.TAP) {
                    linearThree.visibility = if (isRunning) GONE else VISIBLE
                    priceView.visibility = GONE
                }
                else {
                    // When trips start automatically after a scan, both linearThree and priceView
                    // are hidden whatever the running state.
                    if (AppPreferences.isAutoStartTripAfterScan) {
                        linearThree.visibility = GONE
                        priceView.visibility = GONE
                    } else {
                        linearThree.visibility = if (isRunning) GONE else VISIBLE
                        // 不显示priceView
                        priceView.visibility = GONE
                    }
                }
                linearFive.visibility = VISIBLE
                linearTwo.isEnabled = false
                iconThird.visibility = INVISIBLE

                // A scooter already in use hides countDownThree. Otherwise stateCode 8 picks the
                // low-battery background and text and also hides countDownThree. Any other code
                // shows the generic unavailable text and leaves the ring visible.
                if (rideInfo.isInUse) { // 如果扫码时，已经在使用中
                    linearTwo.setBackgroundResource(R.drawable.bg_solid_white_lr8_ride_unavailable)
                    textFive.text = LanguageManager.getLanguageText("trip_scooter_using_info")
                    countDownThree.visibility = GONE
                } else {
                    if (rideInfo.stateCode == 8) {
                        linearTwo.setBackgroundResource(R.drawable.bg_solid_white_lr8_ride_low_power)
                        textFive.text = LanguageManager.getLanguageText("trip_scooter_lowBattery_info")
                        countDownThree.visibility = GONE
                    } else {
                        linearTwo.setBackgroundResource(R.drawable.bg_solid_white_lr8_ride_unavailable)
                        textFive.text = LanguageManager.getLanguageText("trip_scooter_unavailable_info")
                    }
                }
            } else {
                // Not scanned: the toggle is enabled again, and the last expanded or collapsed
                // state is re-applied. This also resets frameFirst, rootLayout and linearOne.
                linearThree.visibility = if (isRunning) GONE else VISIBLE
                linearFive.visibility = GONE
                linearTwo.isEnabled = true
                iconThird.visibility = VISIBLE
                if (expanded) {
                    expand()
                } else {
                    collapse()
                }
            }

            // 处理骑行组显示
            if (ScooterManager.getRunningCount() > 1 && isRunning) {
                // 骑行组状态刷新
                binding.groupRideView.refreshRides()
                // 显示添加骑行组
                binding.groupRideView.visibility = VISIBLE
                binding.iconSecond.visibility = GONE
            } else {
                binding.groupRideView.visibility = GONE
                binding.iconSecond.visibility =
                    if (CityInfoManager.isGroupOpen()) VISIBLE else GONE
            }

            // A rideDuration of 0 counts from the local startTime. Any other value resumes from
            // that elapsed duration.
            if (rideInfo.rideDuration == 0L) {
                TimeUtils.startChronometerFromLocal(timerChronometer, rideInfo.startTime)
            } else {
                TimeUtils.startByElapsed(timerChronometer, rideInfo.rideDuration)
            }

            // The selfie state restyles the text, both icons and the linearOne background
            // together, so the two selfie buttons always match.
            if (rideInfo.isSelfieComplete) {
                textOne.setTextColor(context.getColor(R.color.colorPrimary))
                iconLeft.setBackgroundResource(R.drawable.bg_ripple_solid_white_r8_s1_primary)
                iconLeft.setImageResource(R.drawable.ic_main_ride_helmet_selfie_complete)
                linearOne.setBackgroundResource(R.drawable.bg_ripple_solid_white_r8_s1_primary)
                iconRight.setImageResource(R.drawable.ic_main_ride_helmet_selfie_complete)
            } else {
                textOne.setTextColor(context.getColor(R.color.black900))
                iconLeft.setBackgroundResource(R.drawable.bg_ripple_solid_white_r8_s1_black200)
                iconLeft.setImageResource(R.drawable.ic_main_ride_helmet_selfie)
                linearOne.setBackgroundResource(R.drawable.bg_ripple_solid_white_r8_s1_black200)
                iconRight.setImageResource(R.drawable.ic_main_ride_helmet_selfie)
            }

            // 停车整改提示：等级在 0..50 内可用；未骑行、未被占用且可整改时显示
            parkingTipView.setRectifiedCredits(rideInfo.rectifiedCredits)
            // Enabled for levels 0 through 50 inclusive: 50 is enabled, while 51 or -1 is not. The
            // tip is visible only when the ride is not running, not in use and rectifiable, which
            // replaces the visibility set by updateRunningState.
            val level = rideInfo.rectifiedLevel
            parkingTipView.setRectifiedEnable(level in 0..50)
            parkingTipView.visibility = if (!isRunning && !rideInfo.isInUse && rideInfo.isRectifiable) VISIBLE else GONE

            // 更新头盔状态显示
            updateHelmetButton(rideInfo.isHelmetInUse)

            // 更新三个圆环显示
            updateActionRings(rideInfo)

            // 更新锁车状态
            updateLockState(rideInfo.isLocked)

            // Runs last, after the visibilities above are set, because it does nothing unless
            // textFour is visible.
            refreshPaymentCard()
        }
    }

    // 是否展示骑行状态信息
    fun setRidingShow(show: Boolean) {
        // Showing first re-renders the stored ride, if there is one. onShow fires only when
        // bottomLayout was not already visible. Hiding goes through dismiss with userClose false.
        AppLogger.debug(logTag, "setRidingShow show:$show")
        if (show) {
            rideInfo?.let { setRideInfo(it) }
            if (binding.bottomLayout.visibility != VISIBLE) {
                binding.bottomLayout.visibility = VISIBLE
                rideGroupItemClickListener?.onShow()
                AppLogger.debug(logTag, "setRidingShow onShow")
            }

        } else {
            dismiss(false)
        }
    }

    /**
     * Callbacks that take a QR code receive the current ride's code, or "" before any ride is set.
     */
    interface RideGroupItemClickListener {
        // 骑行添加事件
        fun onAddRide()

        // 骑行切换事件
        fun onRideGroupSwitch(qrCode: String)

        fun onSelectRide(qrCode: String)

        // 解锁/锁定 切换事件
        fun onLockClick(qrCode: String)

        // 头盔使用/归还 切换事件
        fun onHelmetClick(qrCode: String)

        /**
         * Fired by either countDownTwo or countDownThree.
         */
        fun onActionClick(qrCode: String)

        fun onSelfieClick(qrCode: String, isLost: Boolean)

        fun onRectifiedTipClick()

        /**
         * Called only when setRidingShow(true) changes bottomLayout to visible.
         */
        fun onShow()

        /**
         * userClose is true when the close button or tryEndRide hid the panel, and false when
         * setRidingShow(false) did.
         */
        fun onDismiss(userClose: Boolean)
    }
}
