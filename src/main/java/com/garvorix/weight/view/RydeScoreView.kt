/*
 * Builds a score card with an overall score and three clickable rows, and passes taps to a
 * callback the caller supplies. The constructor inflates the layout, fills the row captions from
 * LanguageManager and sets up debounced click listeners. setScoreInfo later fills in the
 * percentages and picks a rating icon for each score. Callers assign onScoreClick and call
 * setScoreInfo whenever new score data arrives.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.databinding.ViewRydeScoreBinding
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils

/**
 * Travel score
 *
 */
class RydeScoreView : FrameLayout, ViewUtils {

    private val binding: ViewRydeScoreBinding
    /**
     * Receives 0 for taps on the card or the second row, 1 for the first row and 2 for the third
     * row.
     */
    var onScoreClick: (Int) -> Unit

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflate the layout using DataBindingUtil
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ryde_score,
            this,
            true
        )
        // Assigned before the edit-mode return because the property has no initializer and must be
        // set on every constructor path.
        onScoreClick = {}

        // In the layout editor, the captions and click listeners are skipped.
        if (isInEditMode) {
            return
        }

        // Caption mapping as written: firstValue shows parking, secondLabel shows environment and
        // thirdValue shows safety.
        binding.tvScoreSum.text = LanguageManager.getString("menu_score_title")
        binding.firstValue.text = LanguageManager.getString("score_parking_text")
        binding.secondLabel.text = LanguageManager.getString("score_environment_text")
        binding.thirdValue.text = LanguageManager.getString("score_safety_text")

        binding.root.clickDebounced {
            onScoreClick.invoke(0)
        }

        binding.secondRow.clickDebounced {
            onScoreClick.invoke(0)
        }

        binding.firstRow.clickDebounced {
            onScoreClick.invoke(1)
        }

        binding.thirdRow.clickDebounced {
            onScoreClick.invoke(2)
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setScoreInfo(bean: UserInfoScoreBean) {

        // A null userScore leaves all texts and icons as they were.
        bean.userScore?.run {
            // Percent strings: secondScore gets the overall score, tvScoreParking gets parking,
            // firstLabel gets environment and secondValue gets driving.
            binding.secondScore.text = getUserScorePercent()
            binding.tvScoreParking.text = getUserParkingScorePercent()
            binding.firstLabel.text = getUserEnvironmentScorePercent()
            binding.secondValue.text = getUserDrivingScorePercent()

            // A score of 80 or more picks the good icon, 50 to 79 the mid icon and below 50 the
            // bad icon; for example, 65 gives mid. The environment and driving scores use the same
            // cut-offs.
            val parkingScoreDrawable = if (this.userParkingScore >= 80) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_good)
            } else if (this.userParkingScore >= 50) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_mid)
            } else {
                context.resources.getDrawable(R.drawable.ic_ryde_score_bad)
            }
            // setCompoundDrawables uses the drawable's existing bounds, so each icon is sized to
            // its minimum width and height before it is placed at the end of its text.
            parkingScoreDrawable.setBounds(
                0,
                0,
                parkingScoreDrawable.minimumWidth,
                parkingScoreDrawable.minimumHeight,
            )
            binding.tvScoreParking.setCompoundDrawables(null, null, parkingScoreDrawable, null)

            val environmentScoreDrawable = if (userEnvironmentScore >= 80) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_good)
            } else if (userEnvironmentScore >= 50) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_mid)
            } else {
                context.resources.getDrawable(R.drawable.ic_ryde_score_bad)
            }
            environmentScoreDrawable.setBounds(
                0,
                0,
                environmentScoreDrawable.minimumWidth,
                environmentScoreDrawable.minimumHeight,
            )
            binding.firstLabel.setCompoundDrawables(null, null, environmentScoreDrawable, null)

            val drivingScoreDrawable = if (userDrivingScore >= 80) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_good)
            } else if (userDrivingScore >= 50) {
                context.resources.getDrawable(R.drawable.ic_ryde_score_mid)
            } else {
                context.resources.getDrawable(R.drawable.ic_ryde_score_bad)
            }
            drivingScoreDrawable.setBounds(
                0,
                0,
                drivingScoreDrawable.minimumWidth,
                drivingScoreDrawable.minimumHeight,
            )
            binding.secondValue.setCompoundDrawables(null, null, drivingScoreDrawable, null)
        }
    }
}
