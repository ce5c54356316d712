package com.garvorix.weight.view

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.databinding.ViewActionCountdownBinding
import com.garvorix.utils.ViewUtils
import kotlinx.coroutines.Job

/**
 * 活动btn， 点击后开始倒计时，倒计时中，button不可点击
 *
 * ### 属性：
 *
 *```xml
 *  <declare-styleable name="ActionCountDownView">
 *          <attr name="action_icon" format="reference" />
 *  </declare-styleable>
 *```
 *
 * ### 方法：
 *
 * 点击这个button，等同于 [onViewClick]
 *
 * [onViewClick] 这个方法由调用者提供
 *
 * [startCountDown] 这个方法是一个倒计时效果。
 *
 * [setActionIcon]  设置显示的icon
 *
 * [setTimeTextColor] 设置倒计时文字的颜色
 *
 * [ActionCountDownView.onViewClick] 自行处理点击事件
 */
class ActionCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewUtils {
    /**
     * running is true only between the first tick and onPass, the zero-second path or a detach;
     * while true, clicks are swallowed instead of reaching onViewClick.
     */
    private val binding: ViewActionCountdownBinding
    private var countDownJob: Job? = null
    private var running = false
    var onViewClick: () -> Unit = {}

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_action_countdown, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ActionCountDownView).apply {
            // Index 0 is the only attribute read here; when action_icon is absent the resource id
            // is 0 and that is what setActionIcon receives.
            val icResId = getResourceId(0, 0)
            recycle()
            setActionIcon(icResId)
        }
        // Clicks go through clickDebounced from ViewUtils, so a rapid double tap cannot fire
        // onViewClick twice before running turns true.
        clickDebounced {
            if (!running) {
                onViewClick()
            }
        }
    }

    /**
     * 启动倒计时
     *
     * @param second 倒计时时间 单位 秒
     * @param onComplete 倒计时结束后的回调
     */
    @SuppressLint("SetTextI18n")
    fun startCountDown(second: Int, onComplete: () -> Unit = {}) {
        // Any earlier countdown is cancelled first so two timers never write to the same text view
        // or fire onComplete twice.
        countDownJob?.cancel()
        // Zero or negative seconds restore the icon and call onComplete at once without starting a
        // timer.
        if (second < 1) {
            running = false
            binding.icon.visibility = View.VISIBLE
            binding.countdownText.visibility = View.GONE
            onComplete()
        } else {
            countDownJob = TimerHelper.countDown(count = second, onNext = {
                running = true
                binding.countdownText.visibility = View.VISIBLE
                binding.icon.visibility = GONE
                binding.countdownText.text = "${it}s"
            }, onComplete = {
                running = false
                binding.icon.visibility = View.VISIBLE
                binding.countdownText.visibility = GONE
                onComplete()
            })
        }
    }

    /**
     * Cancelling on detach stops the timer from touching views of a window that is gone, and the
     * icon shows again; onComplete is then not called by this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownJob?.cancel()
        running = false
        binding.icon.visibility = View.VISIBLE
        binding.countdownText.visibility = View.GONE
    }

    /**
     * Set Image icon of button
     *
     * @param icResId Icon resource id
     */
    fun setActionIcon(@DrawableRes icResId: Int) {
        binding.icon.setImageResource(icResId)
    }

    /**
     * Set color of countdown-time-text
     *
     * @param color color resource id
     */
    fun setTimeTextColor(@ColorRes color: Int) {
        binding.countdownText.setTextColor(context.getColor(color))
    }
}
